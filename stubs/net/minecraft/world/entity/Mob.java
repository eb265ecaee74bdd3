// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {

    public boolean noAi;
    /**
     * Never advances a path; inProgress stays whatever the caller sets.
     */
    public PathNavigation navigation = new PathNavigation();
    public LivingEntity target;

    public Mob(EntityType type, Level level) {
        super(type, level);
    }

    public boolean m_21525_() { return noAi; }
    public PathNavigation m_21573_() { return navigation; }
    public LivingEntity m_5448_() { return target; }
}
