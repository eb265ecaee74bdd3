/*
 * Mod entry point whose constructor registers the common config spec from CommonConfig and
 * subscribes the static handlers of ForgeEvents to the Forge event bus.
 */
package com.cz.ifallslime;

import com.cz.ifallslime.config.CommonConfig;
import com.cz.ifallslime.event.ForgeEvents;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(IfAllSlimeMod.MOD_ID)
public class IfAllSlimeMod {

    /**
     * This value must match the mod id in the mod metadata, or Forge will not load the class.
     */
    public static final String MOD_ID = "ifallslime";

    public IfAllSlimeMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CommonConfig.SPEC);
        MinecraftForge.EVENT_BUS.register(ForgeEvents.class);
    }
}
