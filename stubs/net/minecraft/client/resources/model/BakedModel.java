// Stand-in for Minecraft's BakedModel: a baked model; only Forge's transform hook is used.
package net.minecraft.client.resources.model;

import net.minecraftforge.client.extensions.IForgeBakedModel;

public interface BakedModel extends IForgeBakedModel {
}
