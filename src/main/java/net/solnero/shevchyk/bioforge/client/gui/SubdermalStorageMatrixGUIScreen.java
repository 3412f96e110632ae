/*
 * Client-side screen for the subdermal storage matrix menu. The constructor copies the menu's
 * world, x/y/z position and player, and fixes the panel at 176 by 166. Each frame fills that panel
 * from one texture and draws one translated label. Escape is handled here instead of being passed
 * to the superclass. m_7856_ and m_7379_ pass opposite values, true and false, to the same
 * f_91068_.m_90926_ call.
 */
package net.solnero.shevchyk.bioforge.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import org.lwjgl.glfw.GLFW;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.solnero.shevchyk.bioforge.world.inventory.SubdermalStorageMatrixGUIMenu;

public class SubdermalStorageMatrixGUIScreen extends AbstractContainerScreen<SubdermalStorageMatrixGUIMenu> {
    /**
     * Points at the menu's static map itself, not a copy, so every screen and menu instance shares
     * one map.
     */
    private final static HashMap<String, Object> guistate = SubdermalStorageMatrixGUIMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;

    public SubdermalStorageMatrixGUIScreen(SubdermalStorageMatrixGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // These sizes are set in the constructor so they are in place before the screen lays
        // itself out; the blit below reads the same two fields again.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("bioforge:textures/screens/subdermal_storage_matrix_gui.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, texture);
        // Both the drawn size and the texture size come from f_97726_ and f_97727_, so the 176 by
        // 166 region from texture coordinate (0, 0) maps one-to-one onto the panel at f_97735_,
        // f_97736_.
        m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            // Returning true after this call means super never sees the Escape key.
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // Every key except Escape keeps the default handling.
        return super.m_7933_(key, scanCode, modifiers);
    }

    @Override
    public void m_181908_() {
        // Only delegates; the screen keeps no per-tick state of its own.
        super.m_181908_();
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        // The label sits at (6, 7) relative to the panel, and its colour is passed as one signed
        // int.
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.bioforge.subdermal_storage_matrix_gui.label_ssm"), 6, 7, -12829636);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // Reaches the client through Minecraft.m_91087_(), while m_7856_ uses the inherited
        // f_96541_; both act on the same f_91068_.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);
    }
}
