// Stand-in for SimpleParticleType.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) implements ParticleOptions {
    public String toString() { return name; }
}
