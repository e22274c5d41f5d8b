// Stand-in for Minecraft's BakedModel.
package net.minecraft.client.resources.model;

import net.minecraftforge.client.extensions.IForgeBakedModel;

public interface BakedModel extends IForgeBakedModel {
}