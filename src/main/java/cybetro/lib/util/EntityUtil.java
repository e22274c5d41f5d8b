/*
 * Applies effects, damage and knockback to a LivingEntity by calling the entity's own hooks and
 * fields directly. doForceHurtTarget works out a mob's melee damage and knockback from its
 * attributes and enchantments, then hands the hit either to forceHurt or to the target's m_6469_.
 * forceHurt runs the rejection checks and blocking, keeps the f_19802_ and f_20898_ bookkeeping,
 * and handles animation events, death, stats and advancement triggers. It calls actuallyHurt for
 * the health change and forceKnockback for the push. forceAddEffect inserts a MobEffectInstance
 * into the m_21221_() map or merges it with the existing one.
 */
package cybetro.lib.util;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class EntityUtil {
  /**
   * Returns false if m_7301_ rejects the instance. A new effect type is put straight into the map
   * and m_142540_ fires. An existing one is merged through m_19558_, and m_141973_ fires only when
   * that returns true. The result is true only when an entry was added or merged.
   */
  public static boolean forceAddEffect(LivingEntity target, MobEffectInstance instance) {
    if (!target.m_7301_(instance)) {
      return false;
    }
    MobEffectInstance existingEffect = target.m_21221_().get(instance.m_19544_());
    if (existingEffect == null) {
      target.m_21221_().put(instance.m_19544_(), instance);
      target.m_142540_(instance, target);
      return true;
    }
    if (existingEffect.m_19558_(instance)) {
      target.m_141973_(existingEffect, true, target);
      return true;
    }
    return false;
  }

  /**
   * Nothing happens when m_6673_ is true for the source. Both reduction steps run before
   * absorption, so the pool only sees the already reduced amount.
   */
  public static void actuallyHurt(LivingEntity target, DamageSource damageSource, float amount) {
    if (target.m_6673_(damageSource)) {
      return;
    }
    amount = target.m_21161_(damageSource, amount);
    amount = target.m_6515_(damageSource, amount);
    float beforeAbsorption = amount;
    // The m_6103_() pool absorbs damage first. With amount 5 and a pool of 3, amount becomes 2,
    // absorbed becomes 3 and the pool drops to 0.
    amount = Math.max(amount - target.m_6103_(), 0.0f);
    target.m_7911_(target.m_6103_() - (beforeAbsorption - amount));
    float absorbed = beforeAbsorption - amount;
    // The stat is stored in tenths, so 2.35 records 24. The upper bound keeps absorbed * 10 finite.
    if (absorbed > 0.0f && absorbed < 3.4028235E37f) {
      if (damageSource.m_7639_() instanceof ServerPlayer serverPlayer) {
        serverPlayer.m_36222_(Stats.f_12929_, Math.round(absorbed * 10.0f));
      }
    }
    // Damage recording, health loss and the game event happen only if something is left after
    // absorption.
    if (amount != 0.0f) {
      target.m_21231_().m_289194_(damageSource, amount);
      target.m_21153_(target.m_21223_() - amount);
      target.m_7911_(target.m_6103_() - amount);
      target.m_146850_(GameEvent.f_223706_);
    }
  }

  /**
   * Returns false without any effect in these cases: m_6673_ is true, the level's f_46443_ is set,
   * m_21224_() is true, a f_268745_ source hits a target with MobEffects.f_19607_, or a Player has
   * m_150110_().f_35934_ set and the source lacks f_268738_. Otherwise the return value is whether
   * the hit counted.
   */
  public static boolean forceHurt(LivingEntity target, DamageSource damageSource, float amount) {
    if (target.m_6673_(damageSource)) {
      return false;
    }
    if (target.m_9236_().f_46443_) {
      return false;
    }
    if (target.m_21224_()) {
      return false;
    }
    if (damageSource.m_269533_(DamageTypeTags.f_268745_) && target.m_21023_(MobEffects.f_19607_)) {
      return false;
    }
    if (target instanceof Player player && player.m_150110_().f_35934_ && !damageSource.m_269533_(DamageTypeTags.f_268738_)) {
      return false;
    }
    if (target.m_5803_() && !target.m_9236_().f_46443_) {
      target.m_5796_();
    }
    target.m_21310_(0);
    float dealt = amount;
    boolean blocked = false;
    float blockedAmount = 0.0f;
    // A blocked hit zeroes amount, and blockedAmount keeps the blocked part for the stat below.
    if (amount > 0.0f && target.m_21275_(damageSource)) {
      target.m_7909_(amount);
      blockedAmount = amount;
      amount = 0.0f;
      if (!damageSource.m_269533_(DamageTypeTags.f_268524_)) {
        if (damageSource.m_7640_() instanceof LivingEntity livingEntity) {
          target.m_6728_(livingEntity);
        }
      }
      blocked = true;
    }
    // The factor of 5 comes after blocking, so a blocked hit stays at 0.
    if (damageSource.m_269533_(DamageTypeTags.f_268419_) && target.m_6095_().m_204039_(EntityTypeTags.f_144295_)) {
      amount *= 5.0f;
    }
    target.f_267362_.m_267771_(1.5f);
    boolean hurtApplied = true;
    // While f_19802_ is above 10, a repeat hit only deals what exceeds f_20898_. With f_20898_ at
    // 4 and amount 6, 2 is dealt and f_20898_ becomes 6, while an amount of 4 or less returns
    // false. hurtApplied then stays false, which skips the events, knockback and sounds further
    // down.
    if (target.f_19802_ > 10.0f && !damageSource.m_269533_(DamageTypeTags.f_273918_)) {
      if (amount <= target.f_20898_) {
        return false;
      }
      EntityUtil.actuallyHurt(target, damageSource, amount - target.f_20898_);
      target.f_20898_ = amount;
      hurtApplied = false;
    } else {
      target.f_20898_ = amount;
      // 20 is above the threshold of 10 checked above, so a hit arriving while it stays there
      // takes the excess-only branch.
      target.f_19802_ = 20;
      EntityUtil.actuallyHurt(target, damageSource, amount);
      target.f_20917_ = 10;
      target.f_20916_ = target.f_20917_;
    }
    // This runs after actuallyHurt, so the 0.75 factor does not change the health lost. It only
    // changes the amount given to the triggers and the counted check.
    if (damageSource.m_269533_(DamageTypeTags.f_268627_) && !target.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
      target.m_142642_(damageSource, amount);
      amount *= 0.75f;
    }
    Entity attacker = damageSource.m_7639_();
    if (attacker != null) {
      if (attacker instanceof LivingEntity livingAttacker && !damageSource.m_269533_(DamageTypeTags.f_268718_)) {
        target.m_6703_(livingAttacker);
      }
      // f_20889_ is set to 100 for player attackers and for wolves whose m_21824_() is true. A
      // wolf whose m_269323_() is not a Player passes null to m_6598_.
      if (attacker instanceof Player playerAttacker) {
        target.f_20889_ = 100;
        target.m_6598_(playerAttacker);
      } else if (attacker instanceof Wolf wolf) {
        if (wolf.m_21824_()) {
          target.f_20889_ = 100;
          if (wolf.m_269323_() instanceof Player player) {
            target.m_6598_(player);
          } else {
            target.m_6598_(null);
          }
        }
      }
    }
    if (hurtApplied) {
      if (blocked) {
        // A blocked hit sends entity event byte 29 in place of the damage broadcast.
        target.m_9236_().m_7605_(target, (byte)29);
      } else {
        target.m_9236_().m_269196_(target, damageSource);
      }
      if (!(damageSource.m_269533_(DamageTypeTags.f_268467_) || blocked)) {
        target.m_5834_();
      }
      if (attacker != null && !damageSource.m_269533_(DamageTypeTags.f_268415_)) {
        double dx = attacker.m_20185_() - target.m_20185_();
        double dz = attacker.m_20189_() - target.m_20189_();
        // When attacker and target are less than 0.01 apart horizontally, random offsets under
        // 0.01 per axis are drawn until their length reaches 0.01. This keeps forceKnockback from
        // normalising a zero vector.
        for (; dx * dx + dz * dz < 0.0001; dz = (Math.random() - Math.random()) * 0.01) {
          dx = (Math.random() - Math.random()) * 0.01;
        }
        // dx and dz point from target to attacker, and forceKnockback subtracts them, so the
        // target is pushed away.
        EntityUtil.forceKnockback(target, 0.4f, dx, dz);
        if (!blocked) {
          target.m_269405_(dx, dz);
        }
      }
    }
    if (target.m_21224_()) {
      // m_6667_ runs only when m_21262_ returns false, and the death sound also needs hurtApplied
      // and a non-null sound.
      if (!target.m_21262_(damageSource)) {
        SoundEvent deathSound = target.m_5592_();
        if (hurtApplied && deathSound != null) {
          target.m_5496_(deathSound, target.m_6121_(), target.m_6100_());
        }
        target.m_6667_(damageSource);
      }
    } else if (hurtApplied) {
      target.m_6677_(damageSource);
    }
    // A blocked hit leaves amount at 0, and every later step only multiplies it, so counted equals
    // !blocked here.
    boolean counted = !blocked || amount > 0.0f;
    if (counted) {
      target.f_20958_ = damageSource;
      target.f_20930_ = target.m_9236_().m_46467_();
    }
    if (target instanceof ServerPlayer serverPlayer) {
      CriteriaTriggers.f_10574_.m_35174_(serverPlayer, damageSource, dealt, amount, blocked);
      // Stored in tenths, with the same finite bound as the absorption stat.
      if (blockedAmount > 0.0f && blockedAmount < 3.4028235E37f) {
        serverPlayer.m_36222_(Stats.f_12932_, Math.round(blockedAmount * 10.0f));
      }
    }
    if (attacker instanceof ServerPlayer serverAttacker) {
      CriteriaTriggers.f_10573_.m_60112_(serverAttacker, target, damageSource, dealt, amount, blocked);
    }
    return counted;
  }

  /**
   * Damage is the f_22281_ attribute times scale, and for a living target the m_44833_ bonus is
   * added. Fire is set before the hit, so it applies even when the hit fails. With forceHurt true,
   * a target that is not living is never damaged and false is returned. healAmount reaches m_5634_
   * only after a successful hit.
   */
  public static boolean doForceHurtTarget(Mob source, @NotNull Entity target, boolean forceHurt, float scale, float healAmount) {
    float damage = (float)source.m_21133_(Attributes.f_22281_) * scale;
    float knockback = (float)source.m_21133_(Attributes.f_22282_);
    if (target instanceof LivingEntity livingEntity) {
      damage += EnchantmentHelper.m_44833_(source.m_21205_(), livingEntity.m_6336_());
      knockback += EnchantmentHelper.m_44894_(source);
    }
    int fireAspect = EnchantmentHelper.m_44914_(source);
    if (fireAspect > 0) {
      target.m_20254_(fireAspect * 4);
    }
    boolean hurt = false;
    if (forceHurt) {
      if (target instanceof LivingEntity livingTarget) {
        hurt = forceHurt(livingTarget, source.m_269291_().m_269333_(source), damage);
      }
    } else {
      hurt = target.m_6469_(source.m_269291_().m_269333_(source), damage);
    }
    if (hurt) {
      if (knockback > 0.0f && target instanceof LivingEntity livingTarget) {
        // The direction comes from m_14031_ and the negated m_14089_ of m_146908_() times
        // Mth.f_144833_, at half the knockback value. After that the source's own horizontal
        // velocity is scaled by 0.6.
        forceKnockback(livingTarget, knockback * 0.5f, Mth.m_14031_(source.m_146908_() * Mth.f_144833_), -Mth.m_14089_(source.m_146908_() * Mth.f_144833_));
        source.m_20256_(source.m_20184_().m_82542_(0.6, 1.0, 0.6));
      }
      if (target instanceof Player player) {
        source.m_21424_(player, source.m_21205_(), player.m_6117_() ? player.m_21211_() : ItemStack.f_41583_);
      }
      source.m_19970_(source, target);
      source.m_21335_(target);
      source.m_5634_(healAmount);
    }
    return hurt;
  }

  /**
   * Does nothing when scale is 0 or less. The (x, z) direction is normalised, scaled and
   * subtracted from half the current horizontal velocity. With velocity x 0.2, direction (1, 0)
   * and scale 0.4, the new x velocity is 0.1 - 0.4 = -0.3. Vertical velocity becomes the smaller
   * of 0.4 and half of it plus scale only when m_20096_() is true, and is kept as it is otherwise.
   */
  public static void forceKnockback(LivingEntity target, double scale, double x, double z) {
    if (scale <= 0.0) {
      return;
    }
    target.f_19812_ = true;
    Vec3 velocity = target.m_20184_();
    Vec3 push = new Vec3(x, 0.0, z).m_82541_().m_82490_(scale);
    target.m_20334_(velocity.f_82479_ / 2.0 - push.f_82479_, target.m_20096_() ? Math.min(0.4, velocity.f_82480_ / 2.0 + scale) : velocity.f_82480_, velocity.f_82481_ / 2.0 - push.f_82481_);
  }
}
