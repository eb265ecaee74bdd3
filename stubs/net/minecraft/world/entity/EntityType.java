// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

public class EntityType {

    public static final EntityType f_20526_ = new EntityType("minecraft:slime");
    public static final EntityType f_20468_ = new EntityType("minecraft:magma_cube");

    /**
     * Minecraft's EntityType holds no such id field.
     */
    public final String id;

    public EntityType(String id) {
        this.id = id;
    }
}
