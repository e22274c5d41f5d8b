/*
 * Declares the eject key mapping, R by default, in the mod's key category.
 */
package cybetro.lib.init;

import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

public class KeyBindingInit {
	public static final KeyMapping EJECT = new KeyMapping("key.cybetro.eject", GLFW.GLFW_KEY_R, "key.categories.cybetro");
}
