// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected final Font font = new Font();
	public int width;
	public int height;

	protected Screen(Component title) {
		this.title = title;
	}

	/** Host: the window size is set, then the screen lays itself out. */
	public void init(int width, int height) {
		this.width = width;
		this.height = height;
		this.init();
	}

	protected void init() {
	}
}
