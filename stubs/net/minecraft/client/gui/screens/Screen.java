// Stand-in.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public abstract class Screen {
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;
	protected Screen(Component title) { }
	public final void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.f_91062_;
		f_96543_ = width;
		f_96544_ = height;
		m_7856_();
	}
	protected void m_7856_() { }
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) { }
	public void m_7333_(PoseStack poseStack) { }
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { }
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape always closes; Minecraft first asks whether the screen allows it.
		if (key == GLFW.GLFW_KEY_ESCAPE) { m_7379_(); return true; }
		return false;
	}
	public void m_7379_() { f_96541_.m_91152_(null); }
}
