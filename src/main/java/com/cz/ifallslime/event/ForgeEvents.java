/*
 * Runs on each living-entity tick event and makes entities that pass a chain of early-return
 * checks hop at a configured pace. A per-entity countdown, kept in the entity's Forge persistent
 * data under CD_KEY, decides how often onLivingTick reaches the chance roll. When a hop happens,
 * applyHop builds a horizontal push toward the m_5448_ entity of a Mob, or else along m_20154_. It
 * adds that push to the current horizontal motion, clamps the result to maxHorizontalSpeed and
 * applies jumpVelocityY. Settings are read from CommonConfig on every call, so config changes take
 * effect on later ticks.
 */
package com.cz.ifallslime.event;

import com.cz.ifallslime.config.CommonConfig;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public final class ForgeEvents {

    /**
     * This key is stored in each entity's persistent data, so every entity keeps its own
     * countdown.
     */
    private static final String CD_KEY = "ifallslime_cd";

    private ForgeEvents() {}

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().f_46443_) return;
        if (!CommonConfig.ENABLED.get()) return;

        boolean isPlayer = entity instanceof Player;
        boolean isMob = entity instanceof Mob;

        // Non-Mob, non-player living entities are always skipped. Players are handled only when
        // includePlayers is on.
        if (!(isMob || (isPlayer && CommonConfig.INCLUDE_PLAYERS.get()))) return;
        if (!entity.m_6084_()) return;

        // Keep riding behavior normal
        if (entity.m_20159_()) return;

        // No hopping in water or lava
        if (entity.m_20072_() || entity.m_20077_()) return;

        if (!entity.m_20096_()) return; // only hop from ground
        if (entity.m_6147_()) return;   // climbing
        if (entity.m_21255_()) return;  // elytra gliding

        // Exclusions
        if (entity.m_6095_() == EntityType.f_20526_ || entity.m_6095_() == EntityType.f_20468_) return;

        List<? extends String> excluded = CommonConfig.EXCLUDED_ENTITY_TYPES.get();
        String registryId = BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_()).toString();
        // The exclusion list is compared by exact string match, so ids must include the namespace.
        if (excluded.contains(registryId)) return;

        // Mobs without AI don't hop
        if (isMob) {
            Mob mob = (Mob) entity;
            if (mob.m_21525_()) return; // NoAI
        }

        // Optional: only when moving (or has target/nav).
        if (CommonConfig.ONLY_WHEN_MOVING.get()) {
            if (isMob) {
                Mob mob = (Mob) entity;
                // A Mob passes if the m_165925_ value of its motion is above 0.0009, or if either
                // of the other two checks holds. Players and other entities rely on the motion
                // test alone.
                boolean moving = entity.m_20184_().m_165925_() > 0.0009 || mob.m_21573_().m_26572_() || mob.m_5448_() != null;
                if (!moving) return;
            } else {
                if (entity.m_20184_().m_165925_() <= 0.0009) return;
            }
        }

        // Per-entity cooldown counted down each tick
        int cd = entity.getPersistentData().m_128451_(CD_KEY);
        // The countdown only drops on ticks that get past every check above. Ticks that return
        // early leave it unchanged, so the real delay can be longer than hopIntervalTicks.
        if (cd > 0) {
            entity.getPersistentData().m_128405_(CD_KEY, cd - 1);
            return;
        }

        double chance = CommonConfig.HOP_CHANCE.get();
        if (chance >= 1.0 || entity.m_217043_().m_188500_() < chance) {
            applyHop(entity);
        }

        // The countdown is reset whether or not the roll succeeded. A failed roll therefore still
        // waits a full interval before the next try.
        int interval = CommonConfig.HOP_INTERVAL_TICKS.get();
        entity.getPersistentData().m_128405_(CD_KEY, interval);
    }

    private static void applyHop(LivingEntity entity) {
        Vec3 current = entity.m_20184_();
        double jumpY = CommonConfig.JUMP_VELOCITY_Y.get();
        double boost = CommonConfig.HORIZONTAL_BOOST.get();

        Vec3 push = Vec3.f_82478_;

        // A Mob with a non-null m_5448_ is pushed along the horizontal direction to it, with
        // length boost. A near-zero horizontal offset leaves push unchanged.
        if (entity instanceof Mob mob && mob.m_5448_() != null) {
            Vec3 toTarget = mob.m_5448_().m_20182_().m_82546_(entity.m_20182_());
            Vec3 horizontal = new Vec3(toTarget.f_82479_, 0.0, toTarget.f_82481_);
            if (horizontal.m_82556_() > 1.0E-6) {
                push = horizontal.m_82541_().m_82490_(boost);
            }
        }

        // This is an identity check. push is still the original constant only if neither branch
        // replaced it.
        if (push == Vec3.f_82478_) {
            Vec3 look = entity.m_20154_();
            Vec3 horizontal = new Vec3(look.f_82479_, 0.0, look.f_82481_);
            if (horizontal.m_82556_() > 1.0E-6) {
                // The fallback push is weaker. With the default boost of 0.22 its length is 0.22 ×
                // 0.55 = 0.121.
                push = horizontal.m_82541_().m_82490_(boost * 0.55);
            }
        }

        double vx = current.f_82479_ + push.f_82479_;
        double vz = current.f_82481_ + push.f_82481_;

        double maxSpeed = CommonConfig.MAX_HORIZONTAL_SPEED.get();
        double horizSpeed = Math.sqrt(vx * vx + vz * vz);
        // For example, vx = 0.5 and vz = 0.5 give a speed of about 0.707, which is above 0.6. The
        // scale is about 0.849, so each component becomes about 0.424 while the direction stays
        // the same.
        if (horizSpeed > maxSpeed && horizSpeed > 1.0E-6) {
            double scale = maxSpeed / horizSpeed;
            vx *= scale;
            vz *= scale;
        }

        // jumpY is passed as is, not added to the current vertical motion. Only vx and vz carry
        // over the existing motion.
        entity.m_20334_(vx, jumpY, vz);
        entity.f_19812_ = true;
    }
}
