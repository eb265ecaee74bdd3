// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.world.entity.EntityType;

public class BuiltInRegistries {

    public static final EntityTypeRegistry f_256780_ = new EntityTypeRegistry();

    public static class EntityTypeRegistry {

        /**
         * Returns a String, where Minecraft returns a ResourceLocation.
         */
        public String m_7981_(EntityType type) { return type.id; }
    }
}
