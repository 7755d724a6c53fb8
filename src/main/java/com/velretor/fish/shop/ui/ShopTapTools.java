/*
 * Runs the tools tab of the shop: a column of four selectable goods, with one description panel
 * beside it for whichever good is selected. Taps on the goods reach buttonClick through the
 * TouchChecker and go to changeSelect. changeSelect moves the highlight and binds either the
 * coin-limit panel (id 3) or the tool panel (ids 0 to 2) from the store. The panels' own buttons
 * report ids 4 and 5 back to the same buttonClick, which calls the store and reopens the shop on
 * success. The field _selected is the state shared by selection, touch routing and rendering.
 */
package com.velretor.fish.shop.ui;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.ShopAdapter;
import com.velretor.fish.ui.PropertyBg;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.widget.TouchChecker;
import com.velretor.store.ShopProperty;

import javax.microedition.khronos.opengles.GL10;

public class ShopTapTools extends ShopTap {

    private static final float TAB_Y = 68;
    private static final float START_X = 186.5f;
    private static final float START_Y = 330;

    /**
     * These button ids sit above the goods ids 0..3, so any other id reaching buttonClick's
     * default branch is treated as a goods selection.
     */
    public static final int TOOLS_INCREASE = 4;
    public static final int TOOLS_PURCHASE = 5;

    private ToolCoinsPanel _coinsDes;
    private ToolToolPanel _toolDes;
    protected ShopProperty[] _allGoods;
    private TouchChecker _checker;
    private int _selected;

    public ShopTapTools(GameContext context, ShopAdapter shop) {
        super(context, shop);

        // The goods must exist before onChange positions them and before changeSelect highlights
        // one.
        initAllGoods();
        _coinsDes = new ToolCoinsPanel(_context, this);
        _toolDes = new ToolToolPanel(_context, this);
        onChange(0, 0);

        // Setting _selected to 3 first makes changeSelect(0) clear the highlight of entry 3 and
        // bind tool 0, so the tab opens on the first tool.
        _selected = 3;
        changeSelect(0);
    }

    @Override
    public void buttonClick(AbstractButton bt) {
        _context.playSound(1);
        int btid = bt.getId();
        // The selection is read before cleanText, so the purchase uses the tool selected at the
        // time of the tap.
        int select = _selected;
        _context.cleanText();
        switch (btid) {
        case TOOLS_INCREASE:
            increaseCoinLimit();
            break;
        case TOOLS_PURCHASE:
            buyTools(select, 1);
            break;
        default:
            changeSelect(btid);
            break;
        }
    }

    private void increaseCoinLimit() {
        // Result 0 refreshes the whole shop through showShop, result 2 only plays sound 9, and any
        // other result is ignored.
        int res = _gunStore.increaseIconLimit(_wallet, _context);
        switch (res) {
        case 0:
            _shop.showShop();
            break;
        case 2:
            _context.playSound(9);
            break;
        default:
            break;
        }
    }

    private void buyTools(int toolid, int count) {
        // buttonClick is the only caller and always passes a count of 1. The result codes are
        // handled the same way as in increaseCoinLimit.
        int res = _gunStore.buyTools(toolid, count, _wallet);
        switch (res) {
        case 0:
            _shop.showShop();
            break;
        case 2:
            _context.playSound(9);
            break;
        default:
            break;
        }
    }

    private void changeSelect(int bid) {
        int order = getOrder(bid);
        int last = _selected;
        // The old highlight is cleared only when the id changes. Reselecting the same id, as
        // reload does, just reasserts the highlight and rebinds the panel with fresh store data.
        if (bid != last) {
            int lastOrder = getOrder(last);
            // The range checks skip ids that are not goods slots, so nothing outside 0..3 is
            // highlighted or indexed.
            if (lastOrder > -1 && lastOrder < _allGoods.length) {
                _allGoods[lastOrder].setHightlight(false);
            }
        }
        if (order > -1 && order < _allGoods.length) {
            _allGoods[order].setHightlight(true);
        }
        _selected = bid;
        last = _selected;
        // 3 is the coin limit entry, 0..2 are the tools
        if (last == 3) {
            _coinsDes.bind(_gunStore.getCoinLimit());
        } else if (last > -1 && last < 3) {
            _toolDes.bind(_gunStore.getTool(last), last);
        }
    }

    /**
     * Ids map straight to array slots, so goods id 2 lives in _allGoods[2].
     */
    private int getOrder(int id) {
        return id;
    }

    private void initAllGoods() {
        // One highlight background is shared by all four goods; each good then switches its own
        // highlight on or off.
        Frame hightLight = _context.createFrame(117);
        hightLight.alineCenter();

        _bgDrawable = new PropertyBg(hightLight);

        _allGoods = new ShopProperty[4];

        // The coin-limit entry is created first but stored at slot 3. The array order, and so the
        // on-screen order, is therefore 0, 1, 2, 3 whatever the creation order.
        Frame frame = _context.createFrame(634);
        ShopProperty struct = new ShopProperty(frame, _bgDrawable, 3);
        _allGoods[getOrder(3)] = struct;

        frame = _context.createFrame(633);
        struct = new ShopProperty(frame, _bgDrawable, 0);
        _allGoods[getOrder(0)] = struct;

        frame = _context.createFrame(635);
        struct = new ShopProperty(frame, _bgDrawable, 1);
        _allGoods[getOrder(1)] = struct;

        frame = _context.createFrame(636);
        struct = new ShopProperty(frame, _bgDrawable, 2);
        _allGoods[getOrder(2)] = struct;

        // The checker reports taps on the goods to this object's buttonClick.
        _checker = new TouchChecker(_allGoods, this);
    }

    @Override
    public void onChange(float width, float height) {
        int size = _allGoods.length;

        // Goods stack downward from START_Y in steps of TAB_Y, so slots 0..3 land at y 330, 262,
        // 194 and 126.
        float y = START_Y;
        for (int i = 0; i < size; i++) {
            ShopProperty good = _allGoods[i];
            good.alineCenter();

            good.setPosition(START_X, y);
            y -= TAB_Y;
        }

        // Both panels share one position because only one of them is drawn at a time.
        _toolDes.setPosition(TabView.DES_X, TabView.DES_Y);
        _coinsDes.setPosition(TabView.DES_X, TabView.DES_Y);
    }

    @Override
    public int onLoad(GameContext context, int[] mark) {
        return 0;
    }

    @Override
    public int onDestroy(GameContext context, int[] mark) {
        return 0;
    }

    @Override
    public boolean onTouch(float x, float y, MotionEvent mark) {
        // The goods column gets the first chance at a touch. Otherwise the touch goes only to the
        // panel currently shown, matching render.
        boolean click = _checker.onTouch(x, y, mark);
        if (click) {
            return true;
        } else {
            int selected = _selected;
            if (selected == 3) {
                return _coinsDes.onTouch(x, y, mark);
            } else if (selected > -1 && selected < 3) {
                return _toolDes.onTouch(x, y, mark);
            }
        }
        return false;
    }

    @Override
    public void invalid() {
        _coinsDes.invalid();
        _toolDes.invalid();
    }

    @Override
    public void render(GL10 gl) {
        int size = _allGoods.length;
        for (int i = 0; i < size; i++) {
            _allGoods[i].drawing(gl);
        }

        int selected = _selected;
        if (selected == 3) {
            _coinsDes.drawing(gl);
        } else if (selected > -1 && selected < 3) {
            _toolDes.drawing(gl);
        }
    }

    /**
     * Rebinds the current selection so the shown panel picks up changed store values.
     */
    public void reload(GL10 gl) {
        int id = _selected;
        changeSelect(id);
    }
}
