// Stand-in for Minecraft's LivingEntity: its tick posts LivingTickEvent, as Forge's patched tick does.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LivingEntity {

    public Level level;
    public EntityType type;
    public boolean alive = true, onGround = true, riding, inWater, inLava, climbing, gliding;
    public Vec3 position = Vec3.f_82478_, look = new Vec3(0.0, 0.0, 1.0), velocity = Vec3.f_82478_;
    public CompoundTag persistentData = new CompoundTag();
    public RandomSource random = new RandomSource();
    public boolean f_19812_;

    public LivingEntity(EntityType type, Level level) {
        this.type = type;
        this.level = level;
    }

    public void tick() {
        // Posts the event and nothing more: unlike Minecraft's tick, no movement, gravity or
        // friction runs, so velocity stays exactly as the handler left it.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
    }

    public Level m_9236_() { return level; }
    public boolean m_6084_() { return alive; }
    public boolean m_20159_() { return riding; }
    public boolean m_20072_() { return inWater; }
    public boolean m_20077_() { return inLava; }
    public boolean m_20096_() { return onGround; }
    public boolean m_6147_() { return climbing; }
    public boolean m_21255_() { return gliding; }
    public EntityType m_6095_() { return type; }
    public Vec3 m_20184_() { return velocity; }
    public void m_20334_(double x, double y, double z) { velocity = new Vec3(x, y, z); }
    public Vec3 m_20182_() { return position; }
    public Vec3 m_20154_() { return look; }
    public RandomSource m_217043_() { return random; }
    public CompoundTag getPersistentData() { return persistentData; }
}
