/*
 * Builds one Forge config spec in a static initializer, with every setting under a "general"
 * section, and exposes each setting as a typed value handle that ForgeEvents reads with get() each
 * time it runs. SPEC is assigned last, after every handle has been defined on the same builder,
 * and it is the object that IfAllSlimeMod registers.
 */
package com.cz.ifallslime.config;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public final class CommonConfig {

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue ENABLED;
    public static final ForgeConfigSpec.BooleanValue INCLUDE_PLAYERS;
    public static final ForgeConfigSpec.BooleanValue ONLY_WHEN_MOVING;

    public static final ForgeConfigSpec.IntValue HOP_INTERVAL_TICKS;
    public static final ForgeConfigSpec.DoubleValue HOP_CHANCE;

    public static final ForgeConfigSpec.DoubleValue JUMP_VELOCITY_Y;
    public static final ForgeConfigSpec.DoubleValue HORIZONTAL_BOOST;
    public static final ForgeConfigSpec.DoubleValue MAX_HORIZONTAL_SPEED;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> EXCLUDED_ENTITY_TYPES;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Every key below is nested under "general" until the matching pop, so the file keys read
        // as general.enabled, general.hopChance and so on.
        builder.push("general");

        ENABLED = builder.comment("Master switch").define("enabled", true);
        INCLUDE_PLAYERS = builder.comment("Apply to players too").define("includePlayers", false);
        ONLY_WHEN_MOVING = builder.comment("Only hop when the entity is moving or has a target/navigation").define("onlyWhenMoving", true);

        // At 0, ForgeEvents stores a countdown of 0 after each check, so an eligible entity
        // reaches the chance roll on every tick. At the default of 12, the next roll comes after
        // 12 skipped qualifying ticks.
        HOP_INTERVAL_TICKS = builder.comment("Cooldown ticks between hop checks").defineInRange("hopIntervalTicks", 12, 0, 200);
        // At exactly 1.0, ForgeEvents skips the random draw and always hops.
        HOP_CHANCE = builder.comment("Chance to hop when cooldown expires (0..1)").defineInRange("hopChance", 1.0, 0.0, 1.0);

        JUMP_VELOCITY_Y = builder.comment("Y velocity applied on hop").defineInRange("jumpVelocityY", 0.42, 0.0, 2.0);
        HORIZONTAL_BOOST = builder.comment("Horizontal boost strength").defineInRange("horizontalBoost", 0.22, 0.0, 2.0);
        // Only the horizontal part of the hop is limited. The vertical component is jumpVelocityY
        // and is not clamped.
        MAX_HORIZONTAL_SPEED = builder.comment("Clamp final horizontal speed").defineInRange("maxHorizontalSpeed", 0.60, 0.0, 3.0);

        // Entries are matched as exact strings against the entity type's registry id text, for
        // example "minecraft:wither". The validator accepts only String elements.
        EXCLUDED_ENTITY_TYPES = builder.comment("Registry ids to exclude")
                .defineListAllowEmpty("excludedEntityTypes", Arrays.asList("minecraft:ender_dragon", "minecraft:wither"), o -> o instanceof String);

        builder.pop();
        SPEC = builder.build();
    }

    private CommonConfig() {}
}
