package cybetro.lib.util;

import net.minecraft.world.phys.Vec3;

public class MathUtil {

    /**
     * Degrees in. Pitch is measured from straight up, so -90 is level and -180 straight down;
     * at level pitch the point lies at yaw in the X-Z plane, yaw 0 on +X and yaw 90 on +Z.
     */
    public static Vec3 rotationToPosition(float radius, float pitch, float yaw) {
        double p = Math.toRadians(pitch);
        double y = Math.toRadians(yaw);
        // Radius 1, pitch -90, yaw 90 gives (0, 0, 1); pitch 0 gives (0, 1, 0) whatever the yaw.
        return new Vec3(-radius * Math.sin(p) * Math.cos(y), radius * Math.cos(p), -radius * Math.sin(p) * Math.sin(y));
    }
}
