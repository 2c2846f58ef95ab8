// Stand-in for SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11917_ = new SoundEvent("entity.generic.splash");
}
