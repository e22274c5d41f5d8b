// Stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }

    /**
     * Returns the base value only; Minecraft also applies modifiers.
     */
    public double m_22181_(Attribute attribute) { return supplier.m_22253_(attribute); }
}
