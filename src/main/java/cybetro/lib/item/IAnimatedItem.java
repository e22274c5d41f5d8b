/*
 * Declares no members; GunItem implements it as a marker.
 */
package cybetro.lib.item;

public interface IAnimatedItem {
}
