/*
 * A one-method interface: implementers answer isRayFollowingHeadRotation with a boolean.
 */
package cybetro.lib.entity;

public interface RayAttackUser {
    boolean isRayFollowingHeadRotation();
}
