// Stand-in for the game's Level: no real world, only solid unit blocks; particles are printed.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
    /** isClientSide */
    public final boolean f_46443_;
    private final List<AABB> blocks = new ArrayList<>();

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    /** Places a solid block filling the unit cube at x, y, z. */
    public void placeBlock(int x, int y, int z) {
        blocks.add(new AABB(x, y, z, x + 1, y + 1, z + 1));
    }

    /** noCollision */
    public boolean m_45756_(Player entity, AABB box) {
        // Only placed blocks count; the game also checks entities and the world border.
        return blocks.stream().noneMatch(box::m_82381_);
    }

    /** ServerLevel's sendParticles */
    public void m_8767_(SimpleParticleType type, double x, double y, double z, int count,
            double xDist, double yDist, double zDist, double speed) {
        System.out.println("particles " + type + " x" + count + " at (" + x + ", " + y + ", " + z + ")");
    }
}
