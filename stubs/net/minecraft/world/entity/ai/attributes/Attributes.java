// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = create("generic.max_health", 20.0);
    public static final Attribute f_22279_ = create("generic.movement_speed", 0.7);
    public static final Attribute f_22281_ = create("generic.attack_damage", 2.0);
    public static final Attribute f_22282_ = create("generic.attack_knockback", 0.0);

    /**
     * Builds attributes with no range; Minecraft's are ranged and clamp max health, for example,
     * to between 1 and 1024.
     */
    private static Attribute create(String name, double defaultValue) { return new Attribute("attribute.name." + name, defaultValue); }
}
