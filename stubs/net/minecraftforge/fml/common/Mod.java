// Stand-in for Mod.
package net.minecraftforge.fml.common;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

@Retention(RUNTIME)
public @interface Mod {
    String value();

    /**
     * Unlike Forge, which gives modid and bus defaults and adds a Dist list, both must be set
     * here.
     */
    @Retention(RUNTIME)
    @interface EventBusSubscriber {
        String modid();
        Bus bus();

        enum Bus { FORGE, MOD }
    }
}
