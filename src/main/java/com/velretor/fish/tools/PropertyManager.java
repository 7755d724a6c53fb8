/*
 * Runs an in-game bar of three tool icons (indices 0, 1 and 2, which the case comments call bomb,
 * bait and light bomb) and the tools the player drops from it into the scene. onTouch turns a down
 * on an icon into a candidate. A move of at least 20 units from both the down point and the icon
 * charges the store and starts a drag, and an up or cancel places the tool through addTool, which
 * takes a pooled Property into _all. Each frame, update drives the slide animation and refreshes
 * counts from the store, while updateAct advances placed properties, recycles finished ones,
 * copies _all into _toolSnap and lets active ones act on fish. drawing renders that snapshot
 * before the bar itself, and _all is only changed while its own lock is held.
 */
package com.velretor.fish.tools;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.help.Helper;
import com.velretor.fish.help.IHelpMsgProvider;
import com.velretor.fish.layer.IconsLayer;
import com.velretor.fish.scene.IMoveAdapter;
import com.velretor.fish.tools.mock.MockBaitProperty;
import com.velretor.fish.tools.mock.MockBombProperty;
import com.velretor.fish.tools.mock.MockLightBombProperty;
import com.velretor.fish.ui.anima.commons.AccDccAnima;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.commons.ParamIF;
import com.velretor.game.drawable.IDrawAble;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.NumberFrames;
import com.velretor.game.drawable.shapes.CircleFrame;
import com.velretor.game.model.DrawableSprite;
import com.velretor.game.textures.Texture;
import com.velretor.game.utils.GeometryUtils;
import com.velretor.game.utils.MathUtil;
import com.velretor.game.view.frames.AnimFrames;
import com.velretor.store.LocalStore;

import java.util.Comparator;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.util.pool.Pool;

public class PropertyManager extends CombineDrawable implements
		Comparator<Property>, IHelpMsgProvider,IMoveAdapter, DrawableSprite<GameContext>{
	
	/**
	 * Upper bound on placed properties; addTool and addMockTool add nothing once _all holds this
	 * many.
	 */
	private static final int TOOL_CAPACITY = 16;
	/**
	 * Size passed to GeometryUtils.testRect around each icon position when a down is hit-tested.
	 */
	private static final float ICON_RADIUS = 40;
	/**
	 * Count label is placed 22 units along x and -22 along y from its icon's position.
	 */
	private static final float ICON_NUMBER_OFFSET = 22;
	public static final int TOUCH_OUTOFAREA = 0;
	public static final int TOUCH_SELECTING = 2;
	public static final int TOUCH_DOWN_QUIT = 3;
	public static final int TOUCH_UP_QUIT = 4;
	public static final int TOUCH_UP_NOSELECT = 5;
	
	private LocalStore _store;
	/**
	 * Per-tool counts filled by the store, indexed by tool id.
	 */
	private int[] _count;
	
	/**
	 * Store timestamp of the last count refresh; it starts at 0, and rebindTools reloads _count
	 * whenever the store reports it expired.
	 */
	protected long _poolts;
	
	/**
	 * Effect frames built once and handed to every pooled or mock property of the matching kind.
	 */
	private IDrawAble[] _lbeff;
	private Frame[] _lbact;
	private IDrawAble[] _bombeff;
	private Frame[] _bait1,_bait2;
	private Frame _toolsBg;
	
	/**
	 * _all is the live list, changed only under its own lock; _toolSnap is the copy taken at the
	 * end of an active updateAct and iterated for drawing and fish acting.
	 */
	private ArrayCacheable<Property> _all,_toolSnap;

	/**
	 * Pools create instances on demand; finished properties get recycle() called in updateAct.
	 */
	private Pool<BombProperty> _bombPool;
	private Pool<LightBombProperty> _lbombPool;
	private Pool<BaitProperty> _baitPool;
	private Pool<BaitTarget> _baitTargetPool;
	private Pool<LightBombTarget> _lBombTargetPool;
	
	private GameContext _context;
	/**
	 * Slide animation whose offset shifts the icons vertically while the bar is not active.
	 */
	private AccDccAnima _anima;
	
	/**
	 * Circle drawn under a dragged tool, scaled up to that tool's area.
	 */
	private CircleFrame _toolsArea;
	private Frame[] _allicons;
	private NumberFrames[] _numbers;
	/**
	 * Area divided by the circle radius, e.g. 120 / 32 = 3.75 for the bomb.
	 */
	private float[] _areaScale;
	private float[] _area;
	/**
	 * x,y pairs for icons 0..2 in local coordinates: (40,40), (120,40), (200,40).
	 */
	private float[] _positions;
	
	/**
	 * Local point of the last down.
	 */
	private float _clickx,_clicky;
	/**
	 * Last drag point in local coordinates; useImmediate adds _x,_y to turn it absolute.
	 */
	private float _touchx,_touchy;
	/**
	 * Position of the icon hit on the last down, used as a second drag threshold anchor.
	 */
	private float _toolx,_tooly;
	
	/**
	 * Tool whose preview follows the finger, or -1.
	 */
	private int _showIndex;
	/**
	 * Tool already charged from the store and being dragged, or -1.
	 */
	private int _selectedTool;
	/**
	 * Icon hit on down that is not yet charged, or -1.
	 */
	private int _maySelect;
	/**
	 * 0 active, 1 hiding, 2 hidden, 3 showing, as handled in update.
	 */
	private int _state;
	private int _downStatus;
	
	public PropertyManager(GameContext context) {
		_context = context;
		_store = _context.getLocalStore();
		_count = new int[3];
		_lbeff = createLightFrames();
		_lbact = context.createFrameArray(
				650, 3, .5f, .5f);
		_bombeff = createBombFrames();
		_bait1 = createBreadFrames();
		_bait2 = context.createFrameArray(
				638, 5, .5f, .5f);
		_toolsBg = context.createFrame(
				643, 0.5f, 0.5f);
		
		// Both lists get backing arrays of TOOL_CAPACITY so cloneTo never needs more room.
		_all = new ArrayCacheable<Property>(new Property[TOOL_CAPACITY]);
		_toolSnap = new ArrayCacheable<Property>(new Property[TOOL_CAPACITY]);

		_bombPool = new Pool<BombProperty>() {

			@Override
			protected BombProperty onAllocatePoolItem() {
				return new BombProperty(_bombeff);
			}
		};
		_lbombPool = new Pool<LightBombProperty>() {

			@Override
			protected LightBombProperty onAllocatePoolItem() {
				return new LightBombProperty(_lbeff);
			}
		};
		_baitPool = new Pool<BaitProperty>() {

			@Override
			protected BaitProperty onAllocatePoolItem() {
				return new BaitProperty(_context, _bait1, _bait2);
			}
		};
		_baitTargetPool = new Pool<BaitTarget>() {

			@Override
			protected BaitTarget onAllocatePoolItem() {
				return new BaitTarget();
			}
		};
		_lBombTargetPool = new Pool<LightBombTarget>() {

			@Override
			protected LightBombTarget onAllocatePoolItem() {
				return new LightBombTarget();
			}
		};
		
		_anima = new AccDccAnima(0.6f, 100, 2);
		// Starting at 0 makes the bar accept touches before any animation has run.
		_state = 0;
		initTouchArea();
		_maySelect = -1;
		_selectedTool = -1;
	}
	
	/**
	 * Five frames from one texture with growing scale and tilt; fs[4] is the same object as fs[1],
	 * so the sequence ends back at scale 1.1.
	 */
	private Frame[] createBreadFrames(){
		Frame[] fs = new Frame[5];
		fs[0] = _context.createFrame(
				30, .5f, .5f);
		fs[1] = _context.createFrame(
				30, .5f, .5f);
		fs[1].setScale(1.1f);
		fs[2] = _context.createFrame(
				30, .5f, .5f);
		fs[2].setScale(1.3f);
		fs[2]._degree = -10;
		fs[3] = _context.createFrame(
				30, .5f, .5f);
		fs[3].setScale(1.3f);
		fs[3]._degree = -5;
		fs[4]=fs[1];
		return fs;
	}
	
	/**
	 * Each of the five steps pairs a CircleFrame with a sprite frame into one drawable.
	 */
	private IDrawAble[] createBombFrames(){
		IDrawAble[] drawables = new IDrawAble[5];
		CircleFrame cf;
		Frame f;
		Texture t;
		//frame1
		t = _context.getTexture(77);
		cf = new CircleFrame(t, 7);
		f = _context.createFrame(
				82, .5f, .5f);
		drawables[0] = CombineDrawable.combinTwo(cf, f);
		//frame2
		t = _context.getTexture(78);
		cf = new CircleFrame(t, 8);
		f = _context.createFrame(
				83, .5f, .5f);
		drawables[1] = CombineDrawable.combinTwo(cf, f);
		//frame3
		t = _context.getTexture(79);
		cf = new CircleFrame(t, 8);
		f = _context.createFrame(
				84, .5f, .5f);
		drawables[2] = CombineDrawable.combinTwo(cf, f);
		//frame4
		t = _context.getTexture(80);
		cf = new CircleFrame(t, 10);
		f = _context.createFrame(
				85, .5f, .5f);
		drawables[3] = CombineDrawable.combinTwo(cf, f);
		//frame5
		t = _context.getTexture(81);
		cf = new CircleFrame(t, 10);
		f = _context.createFrame(
				86, .5f, .5f);
		drawables[4] = CombineDrawable.combinTwo(cf, f);
		return drawables;
	}
	
	/**
	 * Frames 0..4 tilt 5, -5, 5, -5, 5; after five toggles left is false, so frame 5 gets -5 and
	 * is combined with a circle frame.
	 */
	private IDrawAble[] createLightFrames(){
		IDrawAble[] frames = new IDrawAble[10];
		boolean left = true;
		Frame f;
		for (int i = 0; i < 5; i++) {
			f = _context.createFrame(
					364, .5f, .5f);
			if (left) {
				f._degree = 5;
			} else {
				f._degree = -5;
			}
			frames[i] = f;
			if (left) {
				left = false;
			} else {
				left = true;
			}
		}
		f = _context.createFrame(
				364, .5f, .5f);
		if (left) {
			f._degree = 5;
		} else {
			f._degree = -5;
		}
		Frame circel = _context.createFrame(
				645, .5f, .5f);
		frames[5] = CombineDrawable.combinTwo(f, circel);
		frames[6] = _context.createFrame(
				646, .5f, .5f);
		
		frames[7] = new CircleFrame(
				_context.getTexture(647),
				8
				);
		
		frames[8] = new CircleFrame(
				_context.getTexture(648),
				8);
		
		frames[9] = new CircleFrame(
				_context.getTexture(649),
				10);
		return frames;
	}
	
	/**
	 * Starts showing from hidden or mid-hide; does nothing while already active.
	 */
	public void show(){
		if(_state != 0){
			_state = 3;
			_anima.show();
		}
	}
	
	/**
	 * Starts hiding unless already hidden, and places any dragged tool at once rather than losing
	 * it.
	 */
	public void hide(){
		if(_state != 2){
			_state = 1;
			_anima.hide();
			useImmediate();
		}
	}
	
	/**
	 * Places the dragged tool at its last drag point, converted to absolute by adding the bar
	 * origin.
	 */
	public void useImmediate(){
		int select = _selectedTool;
		if(select != -1){
			addTool(_touchx + _x, _touchy + _y, select);
			_selectedTool = -1;
		}
		_showIndex = -1;
	}
	
	/**
	 * True for ids above zero, i.e. bait and light bomb by the case labels, false for bomb.
	 */
	public static boolean isLastingTool(int id){
		return id > 0;
	}
	
	/**
	 * x steps by 80 from 40, so icons sit at x 40, 120 and 200 and the bar is 3 * 80 = 240 wide
	 * and 80 high; _area holds each tool's radius in index order.
	 */
	public void initTouchArea(){
		_toolsArea = new CircleFrame(_context.getTexture(637),
				32);
		float tabx = 80;
		float x = 40, y = 40;
		_area = new float[]{
				120,
				150,
				150};
		_areaScale = new float[_area.length];
		int i;
		for (i = 0; i < _area.length; i++) {
			_areaScale[i] = _area[i]/_toolsArea.getRadius();
		}
		_positions = new float[6];
		_allicons = new Frame[3];
		_numbers = new NumberFrames[3];
		_allicons[0] = creatIcon(644);
		_allicons[1] = creatIcon(30);
		_allicons[2] = creatIcon(364);
		
		Texture nt = _context.getTexture(653);
		for (i = 0; i < _allicons.length; i++) {
			_positions[i << 1] = x;
			_positions[(i << 1) + 1] = y;
			_numbers[i] = new NumberFrames(nt, -5, 10);
			_numbers[i].setAline(.5f, .5f);
			_numbers[i].setPosition(ICON_NUMBER_OFFSET, -ICON_NUMBER_OFFSET);
			x += tabx;
		}
		_selectedTool = -1;
		_showIndex = -1;
		_width = _allicons.length * tabx;
		_height = 80;
		
		_store.getToolCount(_count);
		for (i = 0; i < 3; i++) {
			_numbers[i].setNumber(_count[i]);
		}
	}
	
	private Frame creatIcon(int id){
		Frame icon = _context.createFrame(id);
		// Centres the icon on its position with a 1 unit x and -4 unit y nudge.
		icon.setOffset(-icon.getWidth() * 0.5f + 1, -icon.getHeight() * 0.5f - 4);
		return icon;
	}
	
	/**
	 * 0: out of area
	 * 1: not used
	 * 2: selecting or moving a tool
	 * 3: down outside any usable icon
	 * 4: up without a selected tool
	 * 5: up after a down that hit no usable icon
	 */
	public int onTouch(float absx, float absy, int action){
		if(!isActive()){
			return TOUCH_OUTOFAREA;
		}
		float relx = toLocalX(absx);
		float rely = toLocalY(absy);
		// A touch counts if it falls within the bar's width and not above its top (no bottom
		// bound), or if a candidate or drag is in progress, so a drag can leave the bar.
		if((_selectedTool != -1 || _maySelect != -1) || 
				!(relx < 0 || relx > _width || rely < 0)){
			switch(action){
			case 0: // down
				_clickx = relx;
				_clicky = rely;
				_showIndex = -1;
				_maySelect = detectTouch(relx, rely);
				_downStatus = (_maySelect != -1) ? 
						TOUCH_SELECTING : TOUCH_DOWN_QUIT;
				return _downStatus;
			case 1: // up
			case 3: // cancel
				// addTool receives the raw absolute coordinates here.
				if(_selectedTool != -1){
					addTool(absx, absy, _selectedTool);
					_selectedTool = -1;
					_maySelect = -1;
					_showIndex = -1;
					return TOUCH_SELECTING;
				}else{
					_showIndex = -1;
					// A down that hit a usable icon but never became a drag yields TOUCH_UP_QUIT.
					return _downStatus == TOUCH_DOWN_QUIT 
							? TOUCH_UP_NOSELECT : TOUCH_UP_QUIT;
				}
			case 2: // move
				if(_selectedTool != -1){
					moveTool(_selectedTool, relx, rely);
				}else if(_maySelect != -1){
					// Example: a down at (40,40) on icon 0 and a move to (55,40) is 15 away, so
					// nothing happens; at (65,40) it is 25 from both points and the store is
					// charged.
					float dis = MathUtil.distance(relx, rely, _clickx, _clicky);
					if(!(dis < 20  || MathUtil.distance(
							relx, rely, _toolx, _tooly) < 20)){
						// If the store refuses, the icon stays a candidate and later moves retry
						// the charge.
						boolean has = _store.costTool(_maySelect);
						if(has){
							_selectedTool = _maySelect;
							moveTool(_selectedTool, relx, rely);
						}
					}
				}
				break;
			}
			return TOUCH_SELECTING;
		}
		return TOUCH_OUTOFAREA;
	}

	/**
	 * Same flow as onTouch, but the helper filters icons instead of the store, nothing is charged
	 * and mock properties are placed; returns true only while a drag is in progress after this
	 * event.
	 */
	public boolean onMockTouch(float absx, float absy, int action, Helper helper){
		boolean mocked = false;
		if(isActive()){
			float relx = toLocalX(absx);
			float rely = toLocalY(absy);
			if((_selectedTool != -1 || _maySelect != -1) || 
					!(relx < 0 || relx > _width || rely < 0)){
				switch(action){
				case 0: // down
					_clickx = relx;
					_clicky = rely;
					_showIndex = -1;
					_maySelect = detectMockTouch(relx, rely, helper);
					break;
				case 1: // up
				case 3: // cancel
					if(_selectedTool != -1){
						addMockTool(absx, absy, _selectedTool, helper);
						_selectedTool = -1;
						_maySelect = -1;
					}
					_showIndex = -1;
					break;
				case 2: // move
					if(_selectedTool != -1){
						moveTool(_selectedTool, relx, rely);
					}else if(_maySelect != -1){
						float dis = MathUtil.distance(relx, rely, _clickx, _clicky);
						if(!(dis < 20  || MathUtil.distance(
								relx, rely, _toolx, _tooly) < 20)
								&& _maySelect >= 0 && _maySelect < 3){
							_selectedTool = _maySelect;
							moveTool(_selectedTool, relx, rely);
						}
					}
					break;
				}
				mocked = _selectedTool != -1 ? true : false;
			}
		}
		return mocked;
	}
	
	/**
	 * Records the drag point and makes drawComponent show that tool's preview there.
	 */
	private void moveTool(int tool, float x, float y){
		_touchx = x;
		_touchy = y;
		_showIndex = tool;
	}
	
	/**
	 * The first icon whose box contains the point decides; if the store cannot supply that tool,
	 * -1 is returned without testing the rest.
	 */
	private int detectTouch(float x, float y){
		for (int i = 0; i < _allicons.length; i++) {
			if(GeometryUtils.testRect(_positions[i*2], _positions[i*2+1], 
					x, y, ICON_RADIUS, ICON_RADIUS)){
				if(_store.couldCost(i)){
					_toolx = _positions[i*2];
					_tooly = _positions[i*2+1];
					return i;
				}else{
					return -1;
				}
			}
		}
		return -1;
	}
	
	private int detectMockTouch(float x, float y, Helper helper){
		for (int i = 0; i < _allicons.length; i++) {
			if(GeometryUtils.testRect(_positions[i*2], _positions[i*2+1], 
					x, y, ICON_RADIUS, ICON_RADIUS)){
				if(helper.filterTools(i)){
					_toolx = _positions[i*2];
					_tooly = _positions[i*2+1];
					return i;
				}else{
					return -1;
				}
			}
		}
		return -1;
	}

	/**
	 * Placed properties from the snapshot are drawn before super.drawing, and the snapshot is read
	 * without taking the _all lock.
	 */
	@Override
	public void drawing(GL10 gl) {
		Iterator<Property> pItor = _toolSnap.iterator();
		Property p;
		while (pItor.hasNext()) {
			p = pItor.next();
			p.drawing(gl);
		}
		super.drawing(gl);
	}
	
	public boolean isActive(){
		return _state == 0;
	}
	
	public boolean isHidden(){
		return _state == 2;
	}
	
	@Override
	protected void drawComponent(GL10 gl) {
		if (!isHidden()) {
			// Steps over x,y pairs, so i >> 1 is the icon index; while showing or hiding each icon
			// is lifted by the animation offset.
			for (int i = 0; i < _positions.length; i+=2) {
				gl.glPushMatrix();
				if (isActive()) {
					gl.glTranslatef(_positions[i], _positions[i + 1], 0);
				} else {
					gl.glTranslatef(_positions[i], _positions[i + 1]
							- _anima.getOffset(), 0);
				}
				_toolsBg.drawing(gl);
				gl.glPushMatrix();
				// The icon is drawn at 0.8 scale over its background; the count is drawn at full
				// scale.
				gl.glScalef(0.8f, 0.8f, 1);
				_allicons[i >> 1].drawing(gl);
				gl.glPopMatrix();
				_numbers[i >> 1].drawing(gl);
				gl.glPopMatrix();
			}
		}
		// _showIndex is read once into a local, and the preview is drawn even while the bar is
		// hidden.
		int sindex = _showIndex;
		if( sindex != -1){
			gl.glPushMatrix();
			gl.glTranslatef(_touchx, _touchy, 0);
			gl.glPushMatrix();
			gl.glScalef(_areaScale[sindex], _areaScale[sindex], 1);
			_toolsArea.drawing(gl);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			_allicons[sindex].drawing(gl);
			gl.glPopMatrix();
			gl.glPopMatrix();
		}
	}
	
	public void addTool(float absx, float absy, int id){
		synchronized (_all) {
			Property p = null;
			// An id outside 0..2 leaves p null, so nothing is added and _area[id] is never read.
			if(_all.size() < TOOL_CAPACITY){
				switch(id){
				case 1: // bait
					p = _baitPool.obtainPoolItem();
					_context.playSound(16);
					break;
				case 0: // bomb
					p = _bombPool.obtainPoolItem();
					_context.playSound(14);
					break;
				case 2: // light bomb
					p = _lbombPool.obtainPoolItem();
					_context.playSound(15);
					break;
				}
				if(p != null){
					p.setArea(_area[id]);
					p.setPosition(absx, absy);
					_all.add(p);
				}
			}
		}
	}
	
	/**
	 * Builds a fresh mock property each time instead of taking one from a pool.
	 */
	public void addMockTool(float absx, float absy, int id, Helper helper){
		synchronized (_all) {
			Property p = null;
			if(_all.size() < TOOL_CAPACITY){
				switch(id){
				case 1: // bait
					p = new MockBaitProperty(_context, _bait1, _bait2, helper);
					_context.playSound(16);
					break;
				case 0: // bomb
					p = new MockBombProperty(_bombeff, helper);
					_context.playSound(14);
					break;
				case 2: // light bomb
					p = new MockLightBombProperty(_lbeff, helper);
					_context.playSound(15);
					break;
				}
				if(p != null){
					p.setArea(_area[id]);
					p.setPosition(absx, absy);
					_all.add(p);
				}
			}
		}
	}
	
	/**
	 * Only the light bomb draws an action frame, chosen by AnimFrames.getIndex from the given
	 * param; other ids draw nothing.
	 */
	public void drawEffect(ParamIF _param, int toolId, int handleId, GL10 _gl){
		if(toolId != -1){
			switch(toolId){
			case 2: // light bomb
				int index = AnimFrames.getIndex(_param);
				_lbact[index].drawing(_gl);
			    break;
			}
		}
	}

	public void updateAct(GameAdapter game, GameContext context, ArrayCacheable<Fish> allfish){
		// While not active, properties still update and every finished one is removed, but the
		// snapshot is not refreshed and nothing acts on fish.
		if(!isActive()){
			synchronized (_all) {
				Iterator<Property> pItor = _all.iterator();
				Property p;
				while (pItor.hasNext()) {
					p = pItor.next();
					p.update(context);
					if(p.isFinish()){
						pItor.remove();
						p.recycle();
					}
				}
			}
			return;
		}
		synchronized (_all) {
			Iterator<Property> pItor = _all.iterator();
			Property p;
			while (pItor.hasNext()) {
				p = pItor.next();
				p.update(context);
				// In the active branch a finished property that was never active stays in _all.
				if(p.isFinish() && !p.isNeverActive()){
					pItor.remove();
					p.recycle();
				}
			}
			_all.cloneTo(_toolSnap);
		}
		// Acting runs outside the lock on the snapshot.
		Iterator<Property> pItor = _toolSnap.iterator();
		Property p;
		while (pItor.hasNext()) {
			p = pItor.next();
			if(p.isActive()){
				act(game, p, allfish);
				p.afterAct();
			}
		}
	}
	
	/**
	 * For each fish the property suits: a fish without a tool gets act; otherwise
	 * LocalStore.compare of the two ids picks act when negative, actAgain when zero, and leaves
	 * the fish alone when positive.
	 */
	private void act(GameAdapter game, Property prop, ArrayCacheable<Fish> allfish){
		Iterator<Fish> fItor = allfish.iterator();
		Fish fish;
		while (fItor.hasNext()) {
			fish = fItor.next();
			if(prop.suitable(fish)){
				if(fish._toolId == -1){
					prop.act(game, _context._gjk, this, fish);
				}else{
					int comp = LocalStore.compare(prop._id, fish._toolId);
					if(comp < 0){
						prop.act(game, _context._gjk, this, fish);
					}else if(comp == 0){
						prop.actAgain(game, _context._gjk, this, fish);
					}
				}
			}
		}
	}
	
	public BaitTarget createBaitTarget(){
		return _baitTargetPool.obtainPoolItem();
	}
	
	public LightBombTarget createLightBombTarget(){
		return _lBombTargetPool.obtainPoolItem();
	}

	@Override
	public void update(GameContext context) {
		// Counts are refreshed every frame before the state step; states 0 and 2 need nothing
		// more.
		rebindTools();
		switch(_state){
		case 1: // hiding
			_anima.update(context.getStride());
			if(_anima.isHidden()){
				// Once fully hidden, any dragged tool is placed before the state moves to 2.
				useImmediate();
				_state = 2;
			}
			break;
		case 3: // showing
			_anima.update(context.getStride());
			if(_anima.isShow()){
				_state = 0;
			}
			break;
		}
	}
	
	@Override
	public void move(Fish f, GameContext context) {
		float stride = context.getStride();
		if(f._toolId == -1){
			f.finishToolsAdapter();
		}else{
			switch(f._toolId){
			case 1: // bait
				f.updateMovement(context);
				break;
			case 2: // light bomb
				f.updateTarget(context);
				AnimFrames.cycleUpdate(f._param, stride);
				break;
			}
			int state = f.getStatus();
			// Released only when the target is finished and the fish status is 0 or 2; otherwise
			// the light bomb animation is cycled again, so it advances two strides per call while
			// held.
			if (f.isTargetFinish()
					&& (state == 0 || state == 2)) {
				f.finishToolsAdapter();
			}else{
				switch(f._toolId){
				case 2: // light bomb
					AnimFrames.cycleUpdate(f._param, stride);
					break;
				}
			}
		}
	}

	@Override
	public int compare(Property object1, Property object2) {
		return LocalStore.compare(object1, object2);
	}

	@Override
	public boolean canScare(Fish f) {
		return false;
	}

	@Override
	public boolean alineGroup(Fish f) {
		return false;
	}

	@Override
	public int getAbility() {
		return 0x3f;
	}

	@Override
	public void onRemove() {
		
	}
	
	/**
	 * Absolute position of the bomb icon, built as a new array on each call.
	 */
	public float[] getBombPosition(){
		float[] res = new float[]{
			_positions[0] + _x,_positions[1] + _y	
		};
		return res;
	}

	@Override
	public void showTip(Helper tip) {
		// Example: _destid 3 gives case 1, the bait icon; 4 gives the light bomb icon; any other
		// value points at the bomb icon.
		switch(tip._destid - 2){
		case 1:
			tip.setPosition(_positions[2] + _x, _positions[3] + _y);
			break;
		case 2:
			tip.setPosition(_positions[4] + _x, _positions[5] + _y);
			break;
		default:
			tip.setPosition(_positions[0] + _x, _positions[1] + _y);
			break;
		}
	}
	
	/**
	 * Ids outside 0..3 return true with no effect, and id 3 takes the default branch to the bomb
	 * icon. Otherwise a fly-in from (x,y) to the icon's absolute position is queued if the store
	 * allows an increase, and false is returned only when it does not. No count is changed here.
	 */
	public boolean bonusTool(int toolId, float x, float y, IconsLayer coinsAnima){
		if(toolId < 0 || toolId > 3){
			return true;
		}else{
			if(_store.canIncrease(toolId)){
				switch(toolId){
				default: // bomb
					coinsAnima.addTool(
							0, x, y, 
							_positions[0] + _x, _positions[1] + _y);
					break;
				case 2: // light bomb
					coinsAnima.addTool(
							2, x, y, 
							_positions[4] + _x, _positions[5] + _y);
					break;
				case 1: // bait
					coinsAnima.addTool(
							1, x, y, 
							_positions[2] + _x, _positions[3] + _y);
					break;
				}
				return true;
			}else{
				return false;
			}
		}
	}
	
	public void gainTool(int toolId){
		_store.gainTool(toolId);
	}
	
	/**
	 * Reloads counts and labels only when the store's timestamp has moved past _poolts.
	 */
	public void rebindTools(){
		if(_store.isExpired(_poolts)){
			_poolts = _store.getTimeStamp();
			_store.getToolCount(_count);
			for (int i = 0; i < 3; i++) {
				_numbers[i].setNumber(_count[i]);
			}
		}
	}
}
