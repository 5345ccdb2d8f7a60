/*
 * Builds a settings screen that edits the static fields of ModConfigs directly and draws a live
 * preview of the selected health bar style. method_25426 creates the arrow and toggle buttons, and
 * each button holds a lambda that changes one ModConfigs field. method_25402 forwards every click
 * to each of those buttons, so method_25426 must have run before any click arrives. method_25394
 * reads the same ModConfigs fields every frame to draw the panel, the labels, the current values
 * and a sample bar at 15 of 20 health. Within this class, the only write of the config happens in
 * method_25404, just before the screen closes.
 */
package drarivio.mobhealthbar;

import java.io.IOException;
import java.text.DecimalFormat;

import net.minecraft.class_10799;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.joml.Matrix3x2fStack;
import org.lwjgl.glfw.GLFW;

import drarivio.mobhealthbar.buttons.next_arrow.NextButton;
import drarivio.mobhealthbar.buttons.normalbutton.OldButton;
import drarivio.mobhealthbar.buttons.on_off.OnOffButton;
import drarivio.mobhealthbar.buttons.previous.PreviousButton;
import drarivio.mobhealthbar.config.ModConfigs;

public class HpBarChooser extends class_437 {

	/**
	 * Drawn once per frame in method_25394 as the panel behind the labels and buttons, with its
	 * top at panelTop.
	 */
	public static final class_2960 HP_BAR_CHOOSE = class_2960.method_43902(MobHealthBar.MODID, "textures/gui/hpbar_choose.png");
	/**
	 * Alias used by the preview for both the frame and the fill layers; the part past the fill
	 * comes from MobHealthBar.HpBarGuiBG instead.
	 */
	public static final class_2960 HP_BAR_GUI = MobHealthBar.HpBarGui;

	/**
	 * Shared by all instances. The "0.00" pattern always prints two decimals, so 1 shows as 1.00
	 * and a drifted 0.15000000000000002 shows as 0.15.
	 */
	public static final DecimalFormat df = new DecimalFormat("0.00");

	/**
	 * Each button field is null until method_25426 assigns it, and method_25402 calls every one of
	 * them with no null check, so that order must hold.
	 */
	private OnOffButton TOGGLE_HP_BARS;

	private NextButton NEXT_HP_BAR_TYPE;
	private PreviousButton PREVIOUS_HP_BAR_TYPE;

	private NextButton X_POS_NEXT;
	private PreviousButton X_POS_PREV;

	private NextButton Y_POS_NEXT;
	private PreviousButton Y_POS_PREV;

	private NextButton SCALE_NEXT;
	private PreviousButton SCALE_PREV;

	private NextButton DISTANCE_NEXT;
	private PreviousButton DISTANCE_PREV;

	private OldButton SHOW_HP;
	private OldButton SHOW_NAME;
	private OldButton SHOW_BAR;
	private OldButton SHOW_AGGRO;
	private OldButton SHOW_DAMAGED;
	private OldButton SHOW_HOVERED;

	/**
	 * The buttons are not built here but in method_25426, because their positions are computed
	 * from field_22789 and field_22790.
	 */
	public HpBarChooser() {
		super(class_2561.method_43471("mobhealthbar.hpbarchooser"));
	}

	@Override
	protected void method_25426() {
		// Positions are offsets from half of field_22789 and half of field_22790. The arrow pairs
		// sit on rows 12 apart, from +24 to +72, with the lower arrow at +25 and the upper at +63
		// or +64. This lambda flips TOGGLE, and this button is not handed the flag's value.
		TOGGLE_HP_BARS = method_37063(new OnOffButton(field_22789 / 2 + 59, field_22790 / 2 - 43 + 16, 15, 15, class_2561.method_43470(""), (button) -> {
			if (ModConfigs.TOGGLE)
				ModConfigs.TOGGLE = false;
			else
				ModConfigs.TOGGLE = true;
		}));

		NEXT_HP_BAR_TYPE = method_37063(new NextButton((field_22789 / 2) + 64, (field_22790 / 2) + 24, 7, 11, class_2561.method_43470(""), (button) -> {
			// Keeps SELECTED_HP_BAR within 1 to MobHealthBar.maxHpBars when it starts in that
			// range, so a click at maxHpBars does nothing. Types 2 to 14 each have a branch in
			// method_25394; any other value, 1 included, falls to the default branch.
			if (ModConfigs.SELECTED_HP_BAR < MobHealthBar.maxHpBars)
				ModConfigs.SELECTED_HP_BAR++;

		}));

		PREVIOUS_HP_BAR_TYPE = method_37063(new PreviousButton((field_22789 / 2) + 25, (field_22790 / 2) + 24, 7, 11, class_2561.method_43470(""), (button) -> {
			if (ModConfigs.SELECTED_HP_BAR > 1)
				ModConfigs.SELECTED_HP_BAR--;

		}));

		X_POS_NEXT = method_37063(new NextButton((field_22789 / 2) + 63, (field_22790 / 2) + 36, 7, 11, class_2561.method_43470(""), (button) -> {
			// The X and Y offsets step by one per click with no bound in either direction;
			// method_25394 draws them with a sign it builds by hand.
			ModConfigs.XPOS++;
		}));

		X_POS_PREV = method_37063(new PreviousButton((field_22789 / 2) + 25, (field_22790 / 2) + 36, 7, 11, class_2561.method_43470(""), (button) -> {
			ModConfigs.XPOS--;
		}));

		Y_POS_NEXT = method_37063(new NextButton((field_22789 / 2) + 63, (field_22790 / 2) + 48, 7, 11, class_2561.method_43470(""), (button) -> {
			ModConfigs.YPOS++;
		}));

		Y_POS_PREV = method_37063(new PreviousButton((field_22789 / 2) + 25, (field_22790 / 2) + 48, 7, 11, class_2561.method_43470(""), (button) -> {
			ModConfigs.YPOS--;
		}));

		SCALE_NEXT = method_37063(new NextButton((field_22789 / 2) + 63, (field_22790 / 2) + 60, 7, 11, class_2561.method_43470(""), (button) -> {
			// Scale moves in steps of 0.05. The lower arrow stops at the lowest step, 0.05: it
			// steps only from half a step above it, so float drift never reaches zero.
			ModConfigs.SCALE_HP_BAR += 0.05;
		}));

		SCALE_PREV = method_37063(new PreviousButton((field_22789 / 2) + 25, (field_22790 / 2) + 60, 7, 11, class_2561.method_43470(""), (button) -> {
			// Worked case: at 0.10 the test passes and the value becomes about 0.05; at about 0.05
			// the test fails and the value stays.
			if (ModConfigs.SCALE_HP_BAR > 0.075)
				ModConfigs.SCALE_HP_BAR -= 0.05;
		}));

		DISTANCE_NEXT = method_37063(new NextButton((field_22789 / 2) + 63, (field_22790 / 2) + 72, 7, 11, class_2561.method_43470(""), (button) -> {
			// Render distance rises by 100 per click with no upper limit.
			ModConfigs.RENDER_DISTANCE += 100;
		}));

		DISTANCE_PREV = method_37063(new PreviousButton((field_22789 / 2) + 25, (field_22790 / 2) + 72, 7, 11, class_2561.method_43470(""), (button) -> {
			// From 100 a click gives 0, and the test then blocks further clicks, so a value that
			// starts at a multiple of 100 never drops below 0 through these arrows.
			if (ModConfigs.RENDER_DISTANCE > 0)
				ModConfigs.RENDER_DISTANCE -= 100;
		}));

		// The six toggle buttons form two rows, at +93 and +113, which are 20 apart. Their widths
		// of 52, 46 and 46 place them edge to edge: -71 + 52 = -19 and -19 + 46 = 27. Each button
		// receives its flag's value as it stands when method_25426 runs, and each lambda flips
		// that same flag in ModConfigs.
		SHOW_HP = method_37063(new OldButton((field_22789 / 2) - 71, (field_22790 / 2) + 93, 52, 20, class_2561.method_43470("Hp"), (button) -> {
			if (ModConfigs.SHOW_HP)
				ModConfigs.SHOW_HP = false;
			else
				ModConfigs.SHOW_HP = true;
		}, ModConfigs.SHOW_HP));

		SHOW_NAME = method_37063(new OldButton((field_22789 / 2) - 19, (field_22790 / 2) + 93, 46, 20, class_2561.method_43470("Name"), (button) -> {
			if (ModConfigs.SHOW_NAME)
				ModConfigs.SHOW_NAME = false;
			else
				ModConfigs.SHOW_NAME = true;
		}, ModConfigs.SHOW_NAME));

		SHOW_BAR = method_37063(new OldButton((field_22789 / 2) + 27, (field_22790 / 2) + 93, 46, 20, class_2561.method_43470("Hp Bar"), (button) -> {
			if (ModConfigs.SHOW_BAR)
				ModConfigs.SHOW_BAR = false;
			else
				ModConfigs.SHOW_BAR = true;
		}, ModConfigs.SHOW_BAR));

		SHOW_AGGRO = method_37063(new OldButton((field_22789 / 2) - 71, (field_22790 / 2) + 113, 52, 20, class_2561.method_43470("On Aggro"), (button) -> {
			if (ModConfigs.SHOW_ON_AGGRO)
				ModConfigs.SHOW_ON_AGGRO = false;
			else
				ModConfigs.SHOW_ON_AGGRO = true;
		}, ModConfigs.SHOW_ON_AGGRO));

		SHOW_DAMAGED = method_37063(new OldButton((field_22789 / 2) - 19, (field_22790 / 2) + 113, 46, 20, class_2561.method_43470("Damaged"), (button) -> {
			if (ModConfigs.SHOW_DAMAGED)
				ModConfigs.SHOW_DAMAGED = false;
			else
				ModConfigs.SHOW_DAMAGED = true;
		}, ModConfigs.SHOW_DAMAGED));

		SHOW_HOVERED = method_37063(new OldButton((field_22789 / 2) + 27, (field_22790 / 2) + 113, 46, 20, class_2561.method_43470("Hovered"), (button) -> {
			if (ModConfigs.SHOW_HOVERED_MOB)
				ModConfigs.SHOW_HOVERED_MOB = false;
			else
				ModConfigs.SHOW_HOVERED_MOB = true;
		}, ModConfigs.SHOW_HOVERED_MOB));

	}

	@Override
	public boolean method_25404(class_11908 keyInput) {
		// The config is written to storage before the screen closes, whether it closes by the
		// chooser key binding or by Esc when method_25422 allows it. A failed write is
		// only printed, and the screen still closes.
		if (KeyHandler.OPEN_CHOOSER_WINDOW.method_1417(keyInput) || (keyInput.comp_4795() == GLFW.GLFW_KEY_ESCAPE && this.method_25422())) {
			try {
				ModConfigs.changeConfig();
			} catch (IOException e) {
				e.printStackTrace();
			}
			this.method_25419();
		}

		// Runs whether or not the branch above fired, so the superclass sees every key, Esc
		// included, and its result is what this method returns.
		return super.method_25404(keyInput);
	}

	@Override
	public boolean method_25402(class_11909 event, boolean isDouble) {
		double mousex = event.comp_4798();
		double mousey = event.comp_4799();
		int button = event.method_74245();

		// Hands the same coordinates and mouse button to all seventeen widgets in turn. Each
		// widget is called whether or not an earlier one acted on the click, and the superclass
		// still receives the event afterwards.
		TOGGLE_HP_BARS.mouseClicked(mousex, mousey, button);

		NEXT_HP_BAR_TYPE.mouseClicked(mousex, mousey, button);
		PREVIOUS_HP_BAR_TYPE.mouseClicked(mousex, mousey, button);

		X_POS_NEXT.mouseClicked(mousex, mousey, button);
		X_POS_PREV.mouseClicked(mousex, mousey, button);

		Y_POS_NEXT.mouseClicked(mousex, mousey, button);
		Y_POS_PREV.mouseClicked(mousex, mousey, button);

		SCALE_NEXT.mouseClicked(mousex, mousey, button);
		SCALE_PREV.mouseClicked(mousex, mousey, button);

		DISTANCE_NEXT.mouseClicked(mousex, mousey, button);
		DISTANCE_PREV.mouseClicked(mousex, mousey, button);

		SHOW_HP.mouseClicked(mousex, mousey, button);
		SHOW_NAME.mouseClicked(mousex, mousey, button);
		SHOW_BAR.mouseClicked(mousex, mousey, button);
		SHOW_AGGRO.mouseClicked(mousex, mousey, button);
		SHOW_DAMAGED.mouseClicked(mousex, mousey, button);
		SHOW_HOVERED.mouseClicked(mousex, mousey, button);

		return super.method_25402(event, isDouble);
	}

	public void method_25420(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {

	}

	@Override
	public void method_25394(class_332 gui, int mouseX, int mouseY, float partialTick) {
		try {
			// The text rows use screenHeight / 2, while the panel uses field_22790 / 2. With
			// field_22790 = 240, screenHeight / 2 = 177 / 2 = 88 and panelTop = 120 - 32 + 3 = 91,
			// so the title at 88 + 5 = 93 lands 2 pixels below the panel's top.
			int screenHeight = this.field_22790 - 63;
			int screenWidth = this.field_22789;

			class_327 fontrenderer = this.field_22793;
			Matrix3x2fStack matrixStackIn = gui.method_51448();

			// Parsing the hex digits fills the low 24 bits, and OR-ing with 0xFF000000 sets the
			// top (alpha) byte to full, so the colour is opaque.
			int txtColor = Integer.parseInt("434343", 16) | 0xFF000000;
			int txtColor2 = Integer.parseInt("ffffff", 16) | 0xFF000000;
			// Pushed here and popped after the textHp step, so its scale and translate do not
			// carry into the drawing done later by super.method_25394.
			matrixStackIn.pushMatrix();
			GuiHelper.bind(HP_BAR_CHOOSE);
			int panelTop = this.field_22790 / 2 - 32 + 3;
			gui.method_25290(class_10799.field_56883, HP_BAR_CHOOSE, screenWidth / 2 - 71, panelTop, 0.0F, 0.0F, 144, 123, 256, 256);
			// Centring subtracts half the measured text width, so the middle of the title sits 4
			// pixels right of the half-width line.
			gui.method_51433(fontrenderer, "Mob Health Bar", screenWidth / 2 + 4 - (fontrenderer.method_1727("Mob Health Bar")) / 2, screenHeight / 2 + 5, txtColor, false);
			gui.method_51433(fontrenderer, "Type", screenWidth / 2 - 66, screenHeight / 2 + 56, txtColor, false);
			gui.method_51433(fontrenderer, String.valueOf(ModConfigs.SELECTED_HP_BAR), screenWidth / 2 + 47 - ((fontrenderer.method_1727(String.valueOf(ModConfigs.SELECTED_HP_BAR))) / 2), screenHeight / 2 + 56, txtColor, false);

			// The sign is put in front of the absolute value by hand, so the drawn string reads
			// like String.valueOf(XPOS), which is the string the centring width is measured on.
			String elojelx = "";
			if (ModConfigs.XPOS < 0)
				elojelx = "-";

			gui.method_51433(fontrenderer, "X Position", screenWidth / 2 - 66, screenHeight / 2 + 67, txtColor, false);
			gui.method_51433(fontrenderer, elojelx + Math.abs(ModConfigs.XPOS), screenWidth / 2 + 47 - ((fontrenderer.method_1727(String.valueOf(ModConfigs.XPOS))) / 2), screenHeight / 2 + 68, txtColor, false);

			String elojely = "";
			if (ModConfigs.YPOS < 0)
				elojely = "-";

			gui.method_51433(fontrenderer, "Y Position", screenWidth / 2 - 66, screenHeight / 2 + 79, txtColor, false);
			gui.method_51433(fontrenderer, elojely + Math.abs(ModConfigs.YPOS), screenWidth / 2 + 47 - ((fontrenderer.method_1727(String.valueOf(ModConfigs.YPOS))) / 2), screenHeight / 2 + 80, txtColor, false);

			gui.method_51433(fontrenderer, "Scale", screenWidth / 2 - 66, screenHeight / 2 + 91, txtColor, false);
			// The same df output is measured and drawn, so the centring matches the two-decimal
			// text even when SCALE_HP_BAR carries float drift.
			gui.method_51433(fontrenderer, df.format(ModConfigs.SCALE_HP_BAR), screenWidth / 2 + 47 - ((fontrenderer.method_1727(df.format(ModConfigs.SCALE_HP_BAR))) / 2), screenHeight / 2 + 92, txtColor, false);

			gui.method_51433(fontrenderer, "Render Distance", screenWidth / 2 - 66, screenHeight / 2 + 103, txtColor, false);
			gui.method_51433(fontrenderer, String.valueOf(ModConfigs.RENDER_DISTANCE), screenWidth / 2 + 47 - ((fontrenderer.method_1727(String.valueOf(ModConfigs.RENDER_DISTANCE))) / 2), screenHeight / 2 + 104, txtColor, false);

			gui.method_51433(fontrenderer, "Show", screenWidth / 2 - 2 - (fontrenderer.method_1727("Show")) / 2, screenHeight / 2 + 115, txtColor, false);

			// These starting values make every local definitely assigned before the switch. Types
			// 4 to 13 never set translateTextX, so for them it keeps the 0 set here.
			float vit, hp, widthMultiplier;
			int currentWidth;
			boolean textName, textHp;
			float scaleText, translateTextX, translateText;

			int startFrom;
			int hpBarType = ModConfigs.SELECTED_HP_BAR;

			vit = 20F; // sample max health for the preview

			hp = 15.0F; // sample current health for the preview

			// With vit = 20 and hp = 15 the fill is three quarters: 121 / 20 = 6.05, and 15 * 6.05
			// = 90.75, floored to 90.
			widthMultiplier = 121.0F / vit;
			currentWidth = (int) Math.floor(hp * widthMultiplier);

			textName = true;
			textHp = true;

			scaleText = 0.7F;
			translateTextX = 0.0F;
			translateText = 11.0F;

			startFrom = 3;
			// Math.max keeps the offset used by the last layer from going negative; with hp fixed
			// at 15 it equals currentWidth.
			int tempCurrentWidth = Math.max(0, currentWidth);

			// Every branch except 9 draws three layers in this order: the frame from HP_BAR_GUI,
			// the fill from HP_BAR_GUI cut to currentWidth, then MobHealthBar.HpBarGuiBG over the
			// rest. startFrom equals the fill's inset from the frame, so the third layer begins
			// where the fill ends. For type 2, the frame is at -65 and the fill at -62, giving an
			// inset of 3; the third layer starts 3 + 90 = 93 pixels in, with width 126 - 90 = 36.
			switch (hpBarType) {
			case 2:
				widthMultiplier = 121.0F / vit;
				currentWidth = (int) Math.floor(hp * widthMultiplier);

				textName = true;
				textHp = true;

				scaleText = 0.7F;
				translateText = 53.0F;
				translateTextX = 61.0F;

				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 65, screenHeight / 2 + 13 + 20, 0.0F, 20.0F, 126, 11, 256, 256);

				disableBlend();

				gui.method_71048();
				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 62, screenHeight / 2 + 13 + 22, 0.0F, 32.0F, currentWidth, 7, 256, 256);
				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.method_25290(class_10799.field_56883, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 65 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 20.0F, 126 - tempCurrentWidth, 11, 256, 256);
				break;
			case 3:
				widthMultiplier = 121.0F / vit;
				currentWidth = (int) Math.floor(hp * widthMultiplier);

				textName = true;
				textHp = true;

				scaleText = 0.7F;
				translateText = 54.0F;
				translateTextX = 61.0F;

				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 65, screenHeight / 2 + 13 + 20, 0.0F, 40.0F, 126, 12, 256, 256);

				disableBlend();

				gui.method_71048();
				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 62, screenHeight / 2 + 13 + 23, 0.0F, 53.0F, currentWidth, 6, 256, 256);
				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.method_25290(class_10799.field_56883, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 65 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 40.0F, 126 - tempCurrentWidth, 12, 256, 256);
				break;
			case 4:
			case 14:
				// Types 4 and 14 share this branch. Here 99 / 20 = 4.95 gives floor(74.25) = 74
				// pixels of fill; the frame at -52 and the fill at -51 give startFrom 1.
				widthMultiplier = 99.0F / vit;
				currentWidth = (int) Math.floor(hp * widthMultiplier);

				textName = true;
				textHp = false;

				scaleText = 0.85F;
				translateText = 5.0F;

				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 6 - 52, screenHeight / 2 + 14 + 20, 0.0F, 62.0F, 101, 9, 256, 256);

				disableBlend();

				gui.method_71048();
				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 6 - 51, screenHeight / 2 + 14 + 21, 0.0F, 72.0F, currentWidth, 7, 256, 256);
				startFrom = 1;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.method_25290(class_10799.field_56883, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 6 - 52 + tempCurrentWidth + startFrom, screenHeight / 2 + 14 + 20, tempCurrentWidth + startFrom, 62.0F, 101 - tempCurrentWidth, 9, 256, 256);
				break;
			case 5:
				// Types 5, 6 and 7 all use 118 / 20 = 5.9, so the fill is floor(88.5) = 88 pixels
				// wide; they differ only in source offsets and fill placement.
				widthMultiplier = 118.0F / vit;
				currentWidth = (int) Math.floor(hp * widthMultiplier);

				textName = true;
				textHp = true;

				scaleText = 0.85F;
				translateText = 11.0F;

				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 65, screenHeight / 2 + 13 + 20, 0.0F, 80.0F, 126, 12, 256, 256);

				disableBlend();

				gui.method_71048();
				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 62, screenHeight / 2 + 13 + 22, 0.0F, 92.0F, currentWidth, 7, 256, 256);
				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.method_25290(class_10799.field_56883, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 65 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 80.0F, 126 - tempCurrentWidth, 12, 256, 256);
				break;
			case 6:
				widthMultiplier = 118.0F / vit;
				currentWidth = (int) Math.floor(hp * widthMultiplier);

				textName = true;
				textHp = false;

				scaleText = 0.85F;
				translateText = 5.0F;

				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 65, screenHeight / 2 + 13 + 20, 0.0F, 100.0F, 126, 12, 256, 256);

				disableBlend();

				gui.method_71048();
				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 62, screenHeight / 2 + 13 + 23, 0.0F, 113.0F, currentWidth, 7, 256, 256);
				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.method_25290(class_10799.field_56883, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 65 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 100.0F, 126 - tempCurrentWidth, 12, 256, 256);
				break;
			case 7:
				widthMultiplier = 118.0F / vit;
				currentWidth = (int) Math.floor(hp * widthMultiplier);

				textName = true;
				textHp = false;

				scaleText = 0.85F;
				translateText = 5.0F;

				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 65, screenHeight / 2 + 13 + 20, 0.0F, 120.0F, 126, 12, 256, 256);

				disableBlend();

				gui.method_71048();
				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 63, screenHeight / 2 + 13 + 22, 0.0F, 133.0F, currentWidth, 8, 256, 256);
				// The fill starts at -63 against the frame's -65, hence startFrom 2 rather than
				// the 3 used by types 5 and 6.
				startFrom = 2;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.method_25290(class_10799.field_56883, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 65 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 120.0F, 126 - tempCurrentWidth, 12, 256, 256);
				break;
			case 8:
				// A 14-pixel frame: 11 / 20 = 0.55 gives floor(8.25) = 8 pixels of fill, and the
				// third layer starts 8 + 1 = 9 pixels in with width 14 - 8 = 6.
				widthMultiplier = 11.0F / vit;
				currentWidth = (int) Math.floor(hp * widthMultiplier);

				textName = true;
				textHp = false;

				scaleText = 0.85F;
				translateText = 5.0F;

				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 3, screenHeight / 2 + 13 + 20, 0.0F, 142.0F, 14, 12, 256, 256);

				disableBlend();

				gui.method_71048();
				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 2, screenHeight / 2 + 11 + 22, 0.0F, 154.0F, currentWidth, 12, 256, 256);
				startFrom = 1;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.method_25290(class_10799.field_56883, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 3 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 142.0F, 14 - tempCurrentWidth, 12, 256, 256);
				break;
			case 9:
				// In this branch currentWidth feeds a vertical cut: 14 / 20 = 0.7 gives
				// floor(10.5) = 10.
				widthMultiplier = 14.0F / vit;
				currentWidth = (int) Math.floor(hp * widthMultiplier);

				textName = true;
				textHp = false;

				scaleText = 0.85F;
				translateText = 5.0F;

				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 3, screenHeight / 2 + 13 + 20, 0.0F, 142.0F, 14, 12, 256, 256);

				disableBlend();

				gui.method_71048();
				// The fill call adds hp - currentWidth = 15 - 10 = 5 to its y and to its source
				// offset, and takes the same 5 from 12, leaving 7.
				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 2, (int) (screenHeight / 2 + 11 + 22 + (hp - currentWidth)), 0.0F, (int) (154.0F + (hp - currentWidth)), 14, (int) (12.0F - (hp - currentWidth)), 256, 256);
				startFrom = 1;
				tempCurrentWidth = Math.max(0, currentWidth);
				// Unlike the other branches, the last layer here uses the frame's own position and
				// fixed arguments 14 and 5; it is not offset by the fill.
				gui.method_25290(class_10799.field_56883, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 3, screenHeight / 2 + 13 + 20, 0.0F, 142.0F, 14, 5, 256, 256);
				break;
			case 10:
				// Types 10 and 12 use 105 / 20 = 5.25, so the fill is floor(78.75) = 78; the frame
				// at -55 and the fill at -52 give startFrom 3.
				widthMultiplier = 105.0F / vit;
				currentWidth = (int) Math.floor(hp * widthMultiplier);

				textName = true;
				textHp = false;

				scaleText = 0.85F;
				translateText = 5.0F;

				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 55, screenHeight / 2 + 13 + 20, 0.0F, 166.0F, 126, 12, 256, 256);

				disableBlend();

				gui.method_71048();
				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 52, screenHeight / 2 + 13 + 22, 0.0F, 178.0F, currentWidth, 8, 256, 256);
				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.method_25290(class_10799.field_56883, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 55 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 166.0F, 126 - tempCurrentWidth, 12, 256, 256);
				break;
			case 11:
				// Types 11 and 13 use 103 / 20 = 5.15, so the fill is floor(77.25) = 77; the frame
				// at -57 and the fill at -54 give startFrom 3.
				widthMultiplier = 103.0F / vit;
				currentWidth = (int) Math.floor(hp * widthMultiplier);

				textName = true;
				textHp = false;

				scaleText = 0.85F;
				translateText = 5.0F;

				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 57, screenHeight / 2 + 13 + 20, 0.0F, 186.0F, 126, 12, 256, 256);

				disableBlend();

				gui.method_71048();
				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 54, screenHeight / 2 + 13 + 22, 0.0F, 198.0F, currentWidth, 8, 256, 256);
				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.method_25290(class_10799.field_56883, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 57 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 186.0F, 126 - tempCurrentWidth, 12, 256, 256);
				break;
			case 12:
				widthMultiplier = 105.0F / vit;
				currentWidth = (int) Math.floor(hp * widthMultiplier);

				textName = true;
				textHp = false;

				scaleText = 0.85F;
				translateText = 5.0F;

				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 55, screenHeight / 2 + 13 + 20, 0.0F, 206.0F, 126, 12, 256, 256);

				disableBlend();

				gui.method_71048();
				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 52, screenHeight / 2 + 13 + 22, 0.0F, 218.0F, currentWidth, 8, 256, 256);
				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.method_25290(class_10799.field_56883, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 55 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 206.0F, 126 - tempCurrentWidth, 12, 256, 256);
				break;
			case 13:
				widthMultiplier = 103.0F / vit;
				currentWidth = (int) Math.floor(hp * widthMultiplier);

				textName = true;
				textHp = false;

				scaleText = 0.85F;
				translateText = 5.0F;

				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 57, screenHeight / 2 + 13 + 20, 0.0F, 226.0F, 126, 12, 256, 256);

				disableBlend();

				gui.method_71048();
				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 54, screenHeight / 2 + 13 + 22, 0.0F, 238.0F, currentWidth, 8, 256, 256);
				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.method_25290(class_10799.field_56883, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 57 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 226.0F, 126 - tempCurrentWidth, 12, 256, 256);
				break;
			// Type 1 and any value not listed above land here, 0 and out-of-range values alike.
			// The layout matches type 2, but the source offsets are 0 and 12, disableBlend is not
			// called, and method_71048 runs a second time after the last layer.
			default:
				widthMultiplier = 121.0F / vit;
				currentWidth = (int) Math.floor(hp * widthMultiplier);

				textName = true;
				textHp = true;

				scaleText = 0.7F;
				translateText = 53.0F;
				translateTextX = 61.0F;

				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 65, screenHeight / 2 + 13 + 20, 0.0F, 0.0F, 126, 11, 256, 256);

				gui.method_71048();
				gui.method_25290(class_10799.field_56883, HP_BAR_GUI, screenWidth / 2 + 4 - 62, screenHeight / 2 + 13 + 22, 0.0F, 12.0F, currentWidth, 7, 256, 256);
				startFrom = 3;
				tempCurrentWidth = Math.max(0, currentWidth);
				gui.method_25290(class_10799.field_56883, MobHealthBar.HpBarGuiBG, screenWidth / 2 + 4 - 65 + tempCurrentWidth + startFrom, screenHeight / 2 + 13 + 20, tempCurrentWidth + startFrom, 0.0F, 126 - tempCurrentWidth, 11, 256, 256);
				gui.method_71048();
				break;
			}

			// textName is set true in every branch, so the placeholder name always draws; the
			// extra " in %" label appears only for type 14, which shares the layout of type 4.
			if (textName) {
				gui.method_51433(fontrenderer, "Mob Name", screenWidth / 2 + 6 - (fontrenderer.method_1727("Mob Name")) / 2, screenHeight / 2 + 24, txtColor2, false);

				if (ModConfigs.SELECTED_HP_BAR == 14)
					gui.method_25303(fontrenderer, " in %", screenWidth / 2 + 6 - (fontrenderer.method_1727("in %")) / 2, screenHeight / 2 + 44, txtColor2);
			}

			if (textHp) {
				matrixStackIn.scale(scaleText, scaleText);
				matrixStackIn.translate(translateTextX, translateText);

			}

			// Pops the matrix pushed above, undoing any scale and translate from the textHp step.
			matrixStackIn.popMatrix();
		} catch (Exception e) {

		}
		// Sits outside the try, so the superclass still draws when the code inside it throws and
		// the exception is caught.
		super.method_25394(gui, mouseX, mouseY, partialTick);
	}

	@Override
	public boolean method_25421() {
		return true;
	}

	/**
	 * Called at the start of the fill step in every branch of method_25394 except the default one.
	 */
	public static void disableBlend() {
		// intentionally a no-op
	}
}
