// Stand-in for the game's ParticleTypes: the particles the mod spawns.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType PORTAL = new SimpleParticleType("minecraft:portal");

    private ParticleTypes() {
    }
}
