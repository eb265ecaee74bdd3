/*
 * Checks the mod's hop through the stub event bus: each tick posts a living tick event, and a test
 * reads whether a hop happened from f_19812_ and what it looked like from velocity. Most tests use
 * a zombie at the origin on a server-side Level, with a player target at (4, 0, 3), and change one
 * setting or field at a time. CommonConfig values are shared static state.
 */
package com.cz.ifallslime;

import static org.junit.jupiter.api.Assertions.*;

import com.cz.ifallslime.config.CommonConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IfAllSlimeModTest {

    private final Level server = new Level(false);

    @BeforeEach
    void loadMod() {
        new IfAllSlimeMod();
    }

    private Mob zombie() {
        Mob mob = new Mob(new EntityType("minecraft:zombie"), server);
        mob.target = new Player(server);
        mob.target.position = new Vec3(4.0, 0.0, 3.0);
        return mob;
    }

    private static boolean hops(LivingEntity entity) {
        entity.tick();
        return entity.f_19812_;
    }

    private static List<Integer> hopTicks(Mob mob, int from, int to) {
        List<Integer> ticks = new ArrayList<>();
        for (int tick = from; tick <= to; tick++) {
            if (hops(mob)) ticks.add(tick);
            // Cleared so a hop counts only on the tick that set it.
            mob.f_19812_ = false;
        }
        return ticks;
    }

    @Test
    void loadingTheModHooksTheHopIntoEachTick() {
        assertTrue(hops(zombie()));
    }

    @Test
    void aHopJumpsTowardTheTarget() {
        Mob mob = zombie();
        mob.tick();
        // (0.176, 0.132) is 0.22 times the unit direction (0.8, 0.6) toward (4, 0, 3), and 0.42 is
        // the upward push.
        assertEquals("(0.176, 0.420, 0.132)", mob.velocity.toString());
    }

    @Test
    void changedSettingsActFromTheNextTick() {
        CommonConfig.JUMP_VELOCITY_Y.set(0.8);
        Mob mob = zombie();
        mob.tick();
        assertEquals("(0.176, 0.800, 0.132)", mob.velocity.toString());
    }

    @Test
    void onlyEligibleEntitiesHop() {
        List<Consumer<Mob>> blockers = List.of(
                mob -> mob.level = new Level(true),
                mob -> CommonConfig.ENABLED.set(false),
                mob -> mob.alive = false,
                mob -> mob.riding = true,
                mob -> mob.inWater = true,
                mob -> mob.inLava = true,
                mob -> mob.onGround = false,
                mob -> mob.climbing = true,
                mob -> mob.gliding = true,
                mob -> mob.type = EntityType.f_20526_,
                mob -> mob.type = new EntityType("minecraft:wither"),
                mob -> mob.noAi = true,
                mob -> mob.target = null);
        for (Consumer<Mob> blocker : blockers) {
            // Rebuilt for each case, as loadMod does; the final player assertTrue needs ENABLED
            // back on after the second blocker.
            new IfAllSlimeMod();
            Mob mob = zombie();
            blocker.accept(mob);
            assertFalse(hops(mob));
        }

        Player player = new Player(server);
        player.velocity = new Vec3(0.05, 0.0, 0.0);
        assertFalse(hops(player));
        CommonConfig.INCLUDE_PLAYERS.set(true);
        assertTrue(hops(player));
    }

    @Test
    void withNoTargetDirectionTheHopFollowsTheLookWithAWeakerPush() {
        Mob mob = zombie();
        mob.target.position = new Vec3(0.0, 3.0, 0.0);
        mob.look = new Vec3(0.6, 0.5, 0.8);
        mob.tick();
        // A target straight above gives no horizontal direction, so the push follows the look's
        // (0.6, 0.8) at about 0.121 instead of 0.22.
        assertEquals("(0.073, 0.420, 0.097)", mob.velocity.toString());
    }

    @Test
    void horizontalSpeedIsClampedAsAVector() {
        Mob mob = zombie();
        mob.target = null;
        mob.velocity = new Vec3(0.6, 0.0, 0.8);
        mob.tick();
        // (0.6, 0.8) plus a 0.121 push along the default look (0, 0, 1) is (0.6, 0.921), with
        // length 1.098, scaled to length 0.6.
        assertEquals("(0.328, 0.420, 0.503)", mob.velocity.toString());
    }

    @Test
    void theCooldownCountsOnlyEligibleTicks() {
        Mob mob = zombie();
        // Hops are 13 eligible ticks apart: 2 to 14, then 15 to 19 and 25 to 32 (5 + 8), skipping
        // the airborne ticks 20 to 24.
        assertEquals(List.of(1, 14), hopTicks(mob, 1, 19));
        mob.onGround = false;
        assertEquals(List.of(), hopTicks(mob, 20, 24));
        mob.onGround = true;
        assertEquals(List.of(32), hopTicks(mob, 25, 40));
    }

    @Test
    void aMissedHopChanceStillRestartsTheCooldown() {
        CommonConfig.HOP_CHANCE.set(0.0);
        Mob mob = zombie();
        assertEquals(List.of(), hopTicks(mob, 1, 1));
        CommonConfig.HOP_CHANCE.set(1.0);
        // The missed roll at tick 1 still starts the 13-tick wait.
        assertEquals(List.of(14), hopTicks(mob, 2, 14));
    }
}
