// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final CombatTracker combatTracker = new CombatTracker();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    public int f_20916_;
    public int f_20917_;
    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    public float f_20886_;
    public int f_20889_;
    public float f_20898_;
    public DamageSource f_20958_;
    public long f_20930_;
    private float health;
    private float absorptionAmount;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        // Falls back to the base living attributes when the type has no supplier; Minecraft's
        // constructor has no such fallback.
        this.attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
        this.m_21153_(this.m_21233_());
    }

    /**
     * Holds only max health and movement speed; Minecraft also adds knockback resistance, armor
     * and armor toughness.
     */
    public static AttributeSupplier.Builder m_21183_() { return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_); }

    protected void m_8097_() {}

    public void m_7380_(CompoundTag tag) {}

    public void m_7378_(CompoundTag tag) {}

    public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }

    public void m_8119_() {
        super.m_8119_();
        f_20886_ = f_20885_;
        f_20884_ = f_20883_;
        if (f_19802_ > 0) f_19802_--;
        if (!m_213877_()) m_8107_();
    }

    /**
     * Does nothing here, so ticking never moves the entity; Minecraft's version runs movement,
     * jumping and AI.
     */
    public void m_8107_() {}

    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }

    public float m_21223_() { return health; }

    public void m_21153_(float health) { this.health = Mth.m_14036_(health, 0.0F, m_21233_()); }

    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public void m_5634_(float amount) { if (health > 0.0F) m_21153_(health + amount); }

    public boolean m_21224_() { return health <= 0.0F; }

    public boolean m_6084_() { return !m_213877_() && health > 0.0F; }

    public float m_6103_() { return absorptionAmount; }

    public void m_7911_(float amount) { absorptionAmount = Math.max(amount, 0.0F); }

    public Map<MobEffect, MobEffectInstance> m_21221_() { return activeEffects; }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

    /**
     * Always true here; Minecraft refuses some effects, such as regeneration and poison on undead
     * mobs.
     */
    public boolean m_7301_(MobEffectInstance instance) { return true; }

    public void m_142540_(MobEffectInstance instance, Entity source) {}

    public void m_141973_(MobEffectInstance instance, boolean reapply, Entity source) {}

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

    public boolean m_6117_() { return false; }

    public ItemStack m_21211_() { return ItemStack.f_41583_; }

    public MobType m_6336_() { return MobType.f_21640_; }

    public float m_6080_() { return f_20885_; }

    public void m_5616_(float yHeadRot) { f_20885_ = yHeadRot; }

    public float m_5675_(float partialTick) { return partialTick == 1.0F ? f_20885_ : Mth.m_14179_(partialTick, f_20886_, f_20885_); }

    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
        f_267362_.m_267771_(1.5F);
        if (f_19802_ > 10 && !source.m_269533_(DamageTypeTags.f_273918_)) {
            if (amount <= f_20898_) return false;
            m_6475_(source, amount - f_20898_);
        } else {
            f_19802_ = 20;
            m_6475_(source, amount);
        }
        f_20898_ = amount;
        return true;
    }

    /**
     * Skips armor and effect reduction and the combat tracker; Minecraft applies both reductions
     * before absorption and records the hit.
     */
    protected void m_6475_(DamageSource source, float amount) {
        float absorbed = Math.min(amount, absorptionAmount);
        absorptionAmount -= absorbed;
        m_21153_(health - amount + absorbed);
    }

    /**
     * Returns the amount unchanged; Minecraft lowers it by armor and toughness unless the source
     * bypasses armor.
     */
    public float m_21161_(DamageSource source, float amount) { return amount; }

    /**
     * Returns the amount unchanged; Minecraft lowers it for Resistance and for protection
     * enchantments.
     */
    public float m_6515_(DamageSource source, float amount) { return amount; }

    /**
     * Always false here; Minecraft checks for a raised shield facing the source.
     */
    public boolean m_21275_(DamageSource source) { return false; }

    public void m_7909_(float amount) {}

    public void m_6728_(LivingEntity attacker) {}

    public void m_142642_(DamageSource source, float amount) {}

    public boolean m_21262_(DamageSource source) { return false; }

    public void m_6667_(DamageSource source) {}

    public CombatTracker m_21231_() { return combatTracker; }

    public void m_6703_(LivingEntity mob) {}

    public void m_6598_(Player player) {}

    public void m_21335_(Entity target) {}

    public void m_21310_(int noActionTime) {}

    public void m_269405_(double x, double z) {}

    public boolean m_5803_() { return false; }

    public void m_5796_() {}

    /**
     * Null here; Minecraft's living entities return a generic death sound.
     */
    public SoundEvent m_5592_() { return null; }

    public float m_6121_() { return 1.0F; }

    public float m_6100_() { return 1.0F; }

    public void m_6677_(DamageSource source) {}
}
