// Stand-in for Forge's ForgeConfigSpec: values held in memory, set to their defaults by load().
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {

    private final List<ConfigValue<?>> values = new ArrayList<>();

    public void load() { values.forEach(ConfigValue::load); }

    public static class Builder {

        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }

        public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(), defaultValue); }
        /**
         * Min and max are ignored for both number kinds, so an out-of-range set is kept; Forge
         * checks ranges when it loads the config file.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(), defaultValue); }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return add(new DoubleValue(), defaultValue); }
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(), defaultValue);
        }

        private <T, V extends ConfigValue<T>> V add(V value, T defaultValue) {
            value.defaultValue = defaultValue;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {

        T defaultValue;
        T value;

        /**
         * Overwrites any set value with the default; ModLoadingContext's registerConfig reaches
         * this through load().
         */
        private void load() { value = defaultValue; }

        public T get() {
            if (value == null) throw new IllegalStateException("Config not loaded yet");
            return value;
        }

        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class IntValue extends ConfigValue<Integer> {}
    public static class DoubleValue extends ConfigValue<Double> {}
}
