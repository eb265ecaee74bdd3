// Stand-in for the host: loads the mod as Forge would and ticks entities as a server would.
package net.minecraft.server;

import com.cz.ifallslime.IfAllSlimeMod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExampleServer {

    public static void main(String[] args) {
        new IfAllSlimeMod();
        Level level = new Level(false);
        Mob slime = new Mob(EntityType.f_20526_, level);
        slime.position = new Vec3(4.0, 0.0, 3.0);
        Mob zombie = new Mob(new EntityType("minecraft:zombie"), level);
        zombie.target = slime;
        slime.target = zombie;
        Mob walker = new Mob(new EntityType("minecraft:cow"), level);
        walker.navigation.inProgress = true;
        Mob[] mobs = {zombie, walker, slime};

        for (int tick = 1; tick <= 30; tick++) {
            for (Mob mob : mobs) {
                mob.tick();
                if (mob.f_19812_) {
                    // Cleared after printing so a hop shows only on the tick that set it.
                    mob.f_19812_ = false;
                    System.out.println("tick " + tick + ": " + mob.type.id + " hops " + mob.velocity);
                }
            }
        }
    }
}
