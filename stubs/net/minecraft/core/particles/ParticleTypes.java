// Stand-in for ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123769_ = new SimpleParticleType("splash"),
            f_123795_ = new SimpleParticleType("bubble"),
            f_123764_ = new SimpleParticleType("spit"),
            f_123796_ = new SimpleParticleType("cloud"),
            f_123803_ = new SimpleParticleType("dripping_water"),
            f_123751_ = new SimpleParticleType("instant_effect");
}
