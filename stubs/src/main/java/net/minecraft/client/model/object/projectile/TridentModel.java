// Stand-in for Minecraft.
package net.minecraft.client.model.object.projectile;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Unit;

public class TridentModel extends Model<Unit> {
	public TridentModel(ModelPart root) {
		super(root, texture -> new RenderType("entity_solid", texture));
	}
}
