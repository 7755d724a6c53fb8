/*
 * Runs the main fishing screen: each update() charges coins for shots, advances the data and coin
 * counters, updates every fish and drops the ones that died or swam off, then runs tool effects,
 * net hit detection, group and target behaviour, tips, scene and UI, and finally level-up and
 * queued bonus scenes. render() paints the same parts back to front. Touches pass through the
 * modal overlays first, then the UI buttons, the tool manager and finally the touch layer. Net
 * callbacks run in order netBeginAct, fishTouchByNet, netEndAct; catches are paid out later in
 * fishRemoved. mockUpdate and onMockTouch drive the same pipeline from a Helper. onResume and
 * onPause bracket the session statistics.
 */
package com.velretor.fish.adapter;

import android.view.MotionEvent;

import com.velretor.fish.EffcientObserver;
import com.velretor.fish.FreeCoinsChecker;
import com.velretor.fish.GameConstant;
import com.velretor.fish.GameContext;
import com.velretor.fish.behavior.Behaviors;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.help.Helper;
import com.velretor.fish.help.IHelpMsgProvider;
import com.velretor.fish.layer.IconsLayer;
import com.velretor.fish.layer.TouchLayer;
import com.velretor.fish.listeners.IGameListener;
import com.velretor.fish.scene.SceneManager;
import com.velretor.fish.task.FishTask;
import com.velretor.fish.tools.PropertyManager;
import com.velretor.fish.ui.GameUi;
import com.velretor.fish.view.FreeCoinsAnima;
import com.velretor.fish.view.LevelUpAnima;
import com.velretor.fish.view.Net;
import com.velretor.fish.view.TaskFinishTip;
import com.velretor.game.PrefferHelper;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.ui.AbstractButton;
import com.velretor.game.widget.TouchChecker;
import com.velretor.store.CoinsCounter;
import com.velretor.store.LocalStore;

import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

public class GameAdapter  extends AbstractMenu
  implements IHelpMsgProvider,IGameListener
{
  public final static String PREFFER_GUN = "PREFFER_GUN";
  private EffcientObserver _ob;
  /**
   * Cached speed verdict: 0 means not decided yet, 1 means fast and -1 means slow.
   */
  private int _slowmachine;
  /**
   * Clears the cached verdict and the observer's samples, so isSlowMathine measures again from
   * scratch.
   */
  public void reseStistic(){
    _slowmachine = 0;
    _ob.reset();
  }

  /**
   * 判断设备是否运行缓慢
   */
  public boolean isSlowMathine()
  {
    // Reports false until the observer has counted long enough (threshold 75). It then fixes the
    // verdict once and reuses it until reseStistic is called.
    boolean result = false;
    if(_slowmachine != 0){
      result = _slowmachine < 0;
    }else if(_ob.countLongEnough(75)){
      _slowmachine = (_ob.isFastEnough())?(1):(-1);
      result = _slowmachine<0;
    }
    return result;
  }
  private TaskAdapter _taskAdapter;
  private FreeCoinsAnima _freeCoinsTip;
  private FreeCoinsChecker _freeCoinsChekcer;
  private LevelUpAnima _levelup;
  private OfferWallTip _offerWallTip;
  private TaskFinishTip _taskTip;
  /*
   * 游戏数据结构
   */
  private GameData _gamedata;
  private Ruler _ruler;
  // 引擎ui
  private GameUi _gameui;
  // 事件触发
  private TouchLayer _touchLayer;
  // 需求渲染鱼列表
  private ArrayCacheable<Fish> _renderArray;
  // 需要集群行为的鱼群
  private ArrayCacheable<FishGroup> _groups;
  // 渲染范围
  private float[] _borders;
  // 场景管理
  private SceneManager _sceneManager;
  // 场景金币动画
  private IconsLayer _coinsAnima;
  //金币计数
  private CoinsCounter _coinscounter;
  private FishStatistic _sta;
  private ArrayCacheable<Fish> _fishsnap;
  private Behaviors _behaviors;
  private PropertyManager _propMgr;
  private FishFactory _fishfac;
  /**
   * FIFO queue of pending bonus scene ids (8 or 9), filled by fishRemoved and drained one per
   * frame by showBonus. _bonusCount is the number of queued entries.
   */
  private int[] _bonusStack;
  private int _bonusCount= 0;

  public void markSceneDirty(){
    _sceneManager.markDirty();
  }
  @Override
  public void onTimePass(long timePass){
    super.onTimePass(timePass);

    // Feeds the frame time to the observer that isSlowMathine later judges.
    _ob.stat(timePass);
  }
  public GameAdapter(GameContext context)
  {
    super(context,0);

    _freeCoinsChekcer = context.getFreeCoinsChecker();
    _ob = new EffcientObserver();
    _propMgr = new PropertyManager(context);
    _freeCoinsTip = new FreeCoinsAnima(context);
    // The tips start hidden; onResume shows the free-coins tip only when free coins are waiting.
    _freeCoinsTip.gone();
    _taskTip = new TaskFinishTip(_context);
    _taskTip.gone();
    _offerWallTip = new OfferWallTip(context);
    _coinscounter = context.getCoinsCounter();
    _behaviors = new Behaviors();
    _fishfac = new FishFactory(context);
    _sceneManager = new SceneManager(context,_fishfac,_behaviors,this);
    _coinsAnima = new IconsLayer(context,this);
    _sta = new FishStatistic();
    _sta.resetStatistic();
    // Fixed backing arrays: 256 slots for the per-frame snapshot of active fish, and 128 each for
    // rendered fish and fish groups.
    _fishsnap = new ArrayCacheable<Fish>(new Fish[256]);
    _touchLayer = new TouchLayer(context,this);
    _renderArray = new ArrayCacheable<Fish>(new Fish[128]);
    _groups = new ArrayCacheable<FishGroup>(new FishGroup[128]);
    _borders = new float[4];

    _gamedata = context.getGameData();
    _gameui = new GameUi(context,this,_gamedata);
    _ruler = new Ruler(_context);

    _levelup=  new LevelUpAnima(context);
    _bonusStack = new int[8];
    _bonusCount = 0;
    _toolsStart = new int[3];
    _toolsEnd = new int[3];
    // The first layout uses the current screen size, so it must come after _gameui, _propMgr,
    // _sceneManager and the tips have been built.
    onChange(GameConstant.screenWidth,GameConstant.screenHeight);
  }

  @Override
  public void saveToContext(GameContext context){
    // Stores the touch layer's preferred gun under PREFFER_GUN; setPrefferGun restores it later.
    int gun = _touchLayer.getPrefferGun();
    PrefferHelper.putPreffer(_context.getContext(),PREFFER_GUN,gun);
  }
  @Override
  public void onChange(float w,float h)
  {
    _gameui.onChange(w,h);
    _context.alineScreen(_taskTip,0.5f,1f , 0.5f , 1f,0,-8);
    LayoutUtil.layoutTo(_freeCoinsTip, 0.5f, 1f, 0, h * 0.5f - 93);
    // 渲染范围
    _context.getScreenPoint(_borders, 0,0,0);
    _context.getScreenPoint(_borders, 2,1,1);
    _context.alineScreen(_propMgr, 0.5f, 1f, 0.5f, 1f);
    _sceneManager.onChange(w,h);
    _freeCoinsChekcer.layout(_context);
  }



  @Override
  public void onStart(){
    super.onStart();
    _status = 1;
    _gameui.onStart();
    _sceneManager.onStart();
  }
  @Override
  public void render(GL10 gl)
  {

        // 场景绘制
        _sceneManager.loadScene(gl);
        // Drawn back to front: scene under the fish, fish, scene above, coin animations, UI layers
        // around the touch layer, tools, then tips on top.
        _sceneManager.drawUnder(gl);
        // 鱼绘制
        drawFishes(gl);
        // 场景绘制二段
        _sceneManager.drawAbove(gl);
 // 金币绘制
        _coinsAnima.draw(gl);
        //ui绘制
        _gameui.drawingUnder(gl);

        _touchLayer.draw(gl);
        _gameui.drawingAbove(gl);
        // tools
        _propMgr.drawing(gl);
        _levelup.drawing(gl);
        // The free-coins tip takes the place of the checker while it is visible. The offer wall is
        // drawn last, over everything else.
        if(!_taskTip.isFinish())
          _taskTip.drawing(gl);
        if(_freeCoinsTip.isVisiable())
            _freeCoinsTip.drawing(gl);
        else
          _freeCoinsChekcer.draw(gl);

        if(_offerWallTip.isVisiable())
          _offerWallTip.drawing(gl);
  }



  private void drawFishes(GL10 gl){
      Iterator<Fish> fItor = _renderArray.iterator();
      while(fItor.hasNext()){
        final Fish fd = fItor.next();
        fd.drawing(_propMgr, gl);
      }
  }

  @Override
  public boolean onTouch(float touchX,float touchY,MotionEvent event)
  {
    // While the offer wall is visible it swallows every touch. Result 0 closes it and releases
    // texture 17; result 1 also sends message 12 first. Any other result just consumes the event.
    if(_offerWallTip.isVisiable()){
      int offerId = _offerWallTip.onTouch(touchX,touchY,event.getAction());
      switch(offerId){
      case 0:
        _offerWallTip.setVisiable(false);
        _context.requestReleaseTexture(17);
        return true;
      case 1:
        _context.sendMessage(12);
        _offerWallTip.setVisiable(false);
        _context.requestReleaseTexture(17);
        return true;
      }
      return true;
    }
    // The free-coins tip also blocks all input and hides itself on ACTION_UP.
    if(_freeCoinsTip.isVisiable()){
      if(event.getAction() == MotionEvent.ACTION_UP)
        _freeCoinsTip.hide();
      return true;
    }


    if(_freeCoinsChekcer.onTouch(event)){
      return true;
    }
    boolean buttonTouch = _gameui.onTouch(touchX,touchY,event);
    if(!buttonTouch){
      // When no UI button took the touch: tool states 0 and 3 pass it to the touch layer
      // unchanged, and state 4 replays it as ACTION_DOWN. Any other state leaves the touch with
      // the tools. The method always returns true.
      int touchstate = _propMgr.onTouch(touchX,touchY,event.getAction());
      switch(touchstate){
      case 0:
        _touchLayer.onTouch(touchX,touchY,event.getAction());
        break;
      case 3:
        _touchLayer.onTouch(touchX,touchY,event.getAction());
        break;
     case 4:
       _touchLayer.onTouch(touchX, touchY, MotionEvent.ACTION_DOWN);
       break;
      }
    }
    return true;
  }

  public void showOfferWallTip(){
    _offerWallTip.setVisiable(true);
  }
  public boolean onMockTouch(float touchX,float touchY,MotionEvent event,
      int touchtype,Helper helper){
    // touchtype 1 tries the UI first and then the touch layer; 2 goes only to the tools, together
    // with the helper; 3 goes straight to the touch layer.
    switch(touchtype){
    case 1:
      boolean buttonTouch = _gameui.onTouch(touchX,touchY,event);
      if(!buttonTouch){
        _touchLayer.onTouch(touchX,touchY,event.getAction());
      }
      break;
    case 2:
      _propMgr.onMockTouch(touchX,touchY,event.getAction(),helper);

      break;
    case 3:
      _touchLayer.onTouch(touchX,touchY,event.getAction());
      break;
    }
    return true;
  }
  @Override
  public void onStop(){}

  public void mockUpdate(final GameContext context,
      int touchtype,Helper helper){
    // Types 0 and 1 fire a scripted shot through the helper, and type 2 clears shots. Unlike
    // update(), no coins are charged here and no tips, level-up or bonus checks run.
    switch(touchtype){
    case 0:
    case 1:
      _touchLayer.executeMockShoot(helper);
      break;
    case 2:
      _touchLayer.clearShoot();
      break;
    }
    if(_gamedata.isExpired(this)){
      _gamedata.update();
      if(_gamedata.showLaser()){
        _touchLayer.showLayserGun();
        _gamedata.setShowLaser(false);
      }
    }
    if(_coinscounter.isExpired(this)){
      _coinscounter.update(context.getStride());
    }

    // touch 事件更新
    _touchLayer.update(context);
    // 工具更新
     _propMgr.update(context);
    // 鱼更新
     updateAllFishes(context);

    // 工具效果更新
     switch(touchtype){
     case 0:{
       // Type 0 hides the snapshot from the tools by setting its size to 0, then restores it so
       // the net check still sees the fish. Example: with 5 active fish, updateAct sees 0 and
       // detectNetTouch sees 5.
       int fsize = _fishsnap.size();
       _fishsnap.setSize(0);
       _propMgr.updateAct(this,_context,_fishsnap);
       _fishsnap.setSize(fsize);
       // net 与helper 的碰撞

       _touchLayer.detectNetTouch(context,_fishsnap);
       break;
     }
     case 1:
       updateToolsAct();
      // touch事件检查
       updateTouch(context);
       break;
     case 2:
       // Type 2 lets the tools see the fish but empties the snapshot afterwards, so detectTouch
       // finds no fish to hit.
       _propMgr.updateAct(this,_context,_fishsnap);
       _fishsnap.setSize(0);
       // net与helper 的碰撞
       _touchLayer.detectTouch(context,_fishsnap);
         break;
     }
     // 集群更新
     updateGroups(context);
     // 鱼目标更新
     updateFishTarget(context);
    // 获得金币动画更新
    _coinsAnima.update(context);
    // 场景动画更新
    _sceneManager.updateScene(context,_sta,_renderArray,_groups);
    _gameui.update(context);
  }

  @Override
  public void update(GameContext context)
  {
    // The level is read before any update so a level-up during this frame can be detected at the
    // end.
    final int level = _gamedata.getExpLevel();

    final int currentCoins = _coinscounter.getShowCoins();
    _freeCoinsChekcer.noticeCoinsNum(currentCoins);
    // executeShoot returns the coin cost of this frame's shots, based on the displayed coins. Only
    // a positive cost is charged to the context, the counter and the game data.
    final int cost = _touchLayer.executeShoot(currentCoins,_freeCoinsChekcer);
    if(cost > 0){
        _context.coinCost(cost);
      _coinscounter.costCoins(cost);
      _gamedata.costCoin(cost);
    }

    // When the data expires it is refreshed, and a pending laser notice is shown once and then
    // cleared.
    if(_gamedata.isExpired(this)){
      _gamedata.update();
      if(_gamedata.showLaser()){
        _touchLayer.showLayserGun();
        _gamedata.setShowLaser(false);
      }
    }
    if(_coinscounter.isExpired(this)){
      _coinscounter.update(context.getStride());
    }
    // touch 事件更新
    _touchLayer.update(context);


    // 工具更新
    _propMgr.update(context);
    // 鱼更新
    updateAllFishes(context);
    // touch事件检查
    updateToolsAct();
    updateTouch(context);
    // 集群更新
    updateGroups(context);
    // 鱼目标更新
    updateFishTarget(context);
    // 任务更新
    checkTips(context);
    _coinsAnima.update(context);
    _sceneManager.updateScene(context,_sta,_renderArray,_groups);
    _gameui.update(context);
    final int level1 = _gamedata.getExpLevel();
    // On level-up the event is logged, the animation restarts and 3 shells are counted. When the
    // animation finishes, its shells are returned and it is reset.
    if(level1 > level){
      _context.logLevelUp(level1);
      _levelup.restart();

          _coinscounter.countShells(3);
    }
    _levelup.update(context);
    if(_levelup.isFinish()){
      _coinscounter.shellsBack(_levelup.getShells());
      _levelup.none();
    }
    // Shows at most one queued bonus scene per frame.
    showBonus();
  }
  private void checkTips(GameContext context){

    // When the task is finished, the tip shows the reward in coins or in shells. Once the tip
    // reports hasShow, that reward flies from the tip icon as coins or a shell and the tip hides.
    boolean finish = _taskAdapter.checkFinish(_taskTip);
    if(finish){
      final FishTask task = _taskTip.getTask();
      if(task != null){
        _context.cleanText();
       _taskTip.show(_context, task.isCoins()?task.getCoins():task.getShells(), task.isCoins());
      }
    }
    _taskTip.update(context);
    if(_taskTip.hasShow()){
      final boolean iscoin = _taskTip.isCoins();
      if(iscoin){
        _coinsAnima.addCoins(_taskTip.getIconX(),_taskTip.getIconY(),_taskTip.getCoins());
      }else{
        _coinsAnima.addShell(_taskTip.getShells(),_taskTip.getIconX(),_taskTip.getIconY());
      }
       _taskTip.hide();
    }

    _freeCoinsTip.update(context);
    if(_freeCoinsTip.isFinish()){
      // When the free-coins tip finishes, the pending free coins are read before noticeAndGain and
      // animated from the tip's centre. Texture 18 is then released.
      final float cx = _freeCoinsTip.toWorldX_p(0.5f);
      final float cy = _freeCoinsTip.toWorldY_p(0.5f);
      final int free = _coinscounter.getFreeCoins();
      _coinscounter.noticeAndGain();
      _coinsAnima.addCoins(cx, cy, free);
      _context.requestReleaseTexture(18);
    }
    if(!_freeCoinsTip.isVisiable()){
      _freeCoinsChekcer.update(context);
    }
  }
  private void showBonus(){
    int bCount = _bonusCount;
    // Dequeues the front id: 8 shows the shark bonus and 9 the sea-maiden bonus. The remaining
    // entries shift left; for example, queue [8,9] with count 2 shows the shark and leaves [9]
    // with count 1.
    if(bCount > 0 && bCount <= _bonusStack.length){
      final int id = _bonusStack[0];
      switch(id){
      case 8:
        _context.getController().showBonusShark();
        break;
      case 9:
        _context.getController().showBonusSeaMaiden();
        break;
      }
      --bCount;
      _bonusCount = bCount;
      if(bCount > 0){
        System.arraycopy(_bonusStack, 1, _bonusStack, 0, bCount);
      }
    }
  }
  private void updateFishTarget(GameContext context){
    Iterator<Fish> fItor = _fishsnap.iterator();
    while(fItor.hasNext()){
      final Fish f = fItor.next();
      _behaviors.updateFishTarget(_context, f);
    }
  }
  private void updateTouch(GameContext context){


    _touchLayer.detectTouch(_context, _fishsnap);
  }

  private void updateGroups(GameContext context){
    Iterator<FishGroup> fgItor = _groups.iterator();
    while(fgItor.hasNext()){
      final FishGroup group = fgItor.next();
      // alineFish returns true when the group should be dropped; dropped groups are recycled and
      // removed in place.
      boolean remove = onFishGroupUpdate(context,group);
      if(remove){
        group.recycle();
        fgItor.remove();
      }
    }
  }
  private void updateToolsAct(){
    _propMgr.updateAct(this,_context,_fishsnap);
  }
  private void updateAllFishes(GameContext context){
    // Resets the statistics and the snapshot. Each fish is then updated, and any fish that
    // onFishUpdate marks is recycled and removed from the render list.
    _sta.resetStatistic();
    _fishsnap.clear();

    Iterator<Fish> fItor = _renderArray.iterator();
    while(fItor.hasNext()){
      final Fish f = fItor.next();
      boolean remove =  onFishUpdate(context,f);
      if(remove){
        f.recycle();
        fItor.remove();
      }
    }
    _sta.endStatistic();
  }
  private void showExtraCelebrate(final Fish f){
    switch(f.getConfig()._id){
    case 9:
      _context.playSound(2);
      break;
    }
  }
  private void showCoinsAnima(float x,float y,int coins){
    _coinsAnima.addCoins(x, y, coins);
  }
  public int getLevel(){
    return _gamedata.getExpLevel();
  }
  public boolean onFishUpdate(GameContext context,Fish f){
    boolean needRecycle = false;
    f.update(context);
    boolean visiable = f.updateVisiable(_borders);
    // A fish is removed when it is off screen, not a bonus, not blocked by LocalStore for its tool
    // id, and leaving, or when it is dead. Both paths call fishRemoved. Surviving fish go into the
    // statistics and the snapshot only while active.
    if(!visiable && !f.isBonus() &&
        !LocalStore.blockLeaving(f._toolId) && f.isLeaving()){
      fishRemoved(f);
      needRecycle = true;
    }else if(f.isDie()){
      fishRemoved(f);
      needRecycle = true;
    }else{
      if(f.isActive()){
        _sta.statFish(f);
        _fishsnap.add(f);
      }
    }
    return needRecycle;
  }
  public boolean onFishGroupUpdate(GameContext context,FishGroup fg){
    // Uses the context's _gjk together with the shared behaviours to realign the group's fish.
    return fg.alineFish(context,context._gjk,_behaviors);
  }

  public void showProps(){
    _propMgr.show();
  }
  public void hideProps(){
    _propMgr.hide();
  }
  public void loadScene(GL10 gl){
    _sceneManager.loadScene(gl);
  }



  public void helpScene(HelpAdapter helpAdapter){
    _sceneManager.helpScene(helpAdapter);
  }

  public void activityOnPause(){
  }
  @Override
  public void onPause(){
    // Logs session deltas only when checkGameExpire allows it, then starts new baselines. Coin
    // change is start minus end: start 500 and end 420 logs 80. Earned coins are logged and then
    // zeroed.
    if(_context.checkGameExpire()){
      final LocalStore localStore  = _context.getLocalStore();
      localStore.getToolCount(_toolsEnd);
      _coinsEnd = _coinscounter.getRealCoins();
      _shellsEnd = _coinscounter.getRealShells();
      _context.logChange(_toolsStart, _toolsEnd,
          (int)(_gamedata.getCoinsUsed()-_coinsUsedBegin),_coinsStart-_coinsEnd,_coinsEnd,
          _shellsStart-_shellsEnd,_shellsEnd,_coinsGains);
      _coinsGains = 0;
      _context.logCurrentGun(_touchLayer.getGunIndex());
      _coinsUsedBegin = _gamedata.getCoinsUsed();
      localStore.getToolCount(_toolsStart);
      _coinsStart = _coinscounter.getRealCoins();
      _shellsStart = _coinscounter.getRealShells();
    }
  }
  @Override
  public void onResume(){
    // Sets the baselines that onPause compares against. The free-coins tip shows the pending
    // amount when it is above zero.
    _touchLayer.updateGuns();
    _propMgr.rebindTools();
    _coinsUsedBegin = _gamedata.getCoinsUsed();
    final LocalStore localStore  = _context.getLocalStore();
    localStore.getToolCount(_toolsStart);
    _coinsStart = _coinscounter.getRealCoins();
    _shellsStart = _coinscounter.getRealShells();
    final int freecoin = _coinscounter.getFreeCoins();
    if(freecoin > 0){
      _freeCoinsTip.setNumber(freecoin);
     _freeCoinsTip.show();
    }else{
      _freeCoinsTip.gone();
    }
  }


  /**
   * Session baselines and end values for tool counts, coins and shells, kept between onResume and
   * onPause.
   */
  private int[] _toolsStart,_toolsEnd;
  private int _coinsEnd;
  private int _shellsEnd;
  private int _coinsStart,_shellsStart,_coinsGains;
  private long _coinsUsedBegin;

     @Override
    public void fishEnterNet(Fish f,Net net)
    {
      // 获取刺激
      _behaviors.initScare(net._x, net._y, net._bullet, f);
    }
    @Override
    public void netBeginAct(Net net)
    {
      // Starts a new net: the ruler forgets the fish collected by the previous net.
      _ruler.clear();
    }
    @Override
    public void fishTouchByNet(Fish f,Net net)
    {
      _ruler.addFish(f);
    }
    @Override
    public void netEndAct(Net net)
    {
          // judge returns how many of the collected fish count as caught. Those first entries are
          // caught, skipping nulls, and their scores are summed and recorded with the net's cost.
          int catched = _ruler.judge(getLevel(),net);
              int gains = 0;
              int cost = net._netcost;
              for(int i=0;i<catched;++i)
              {
                Fish f = _ruler.get(i);
                if(f != null){
                  this.fishCatched(f);
                  gains += f.getConfig()._score;
                }
              }
              _ruler.statistics(cost, gains);
    }
    @Override
    public void fishCatched(Fish f)
    {
          // A fish carrying a tool drops it once at its position; _handleId is then set to -1 so
          // the tool can't be granted again.
          f.beCatch();
        // 捕获时显示工具
        if(f._handleId > -1)
        {
          this._propMgr.bonusTool(f._handleId, f._x, f._y,_coinsAnima);
          f._handleId = -1;
        }
        final int id = f.getConfig()._id;
        _context.countFish(id);
    }
  @Override
  public void fishRemoved(Fish f) {
    // Only caught fish pay out. Id 11 queues bonus 8 and id 9 queues bonus 9; when the 8-slot
    // queue is full the bonus is dropped. Every other fish plays a sound, animates its score in
    // coins and adds it to gains, coins and experience.
    if(f.hasCaught()){
      int id = f.getConfig()._id;
      int bCount = _bonusCount;
      switch(id){
      case 11:
        if(bCount < _bonusStack.length){
          _bonusStack[bCount++] = 8;
        }
        _bonusCount = bCount;
        break;
      case 9:
        if(bCount < _bonusStack.length){
          _bonusStack[bCount++] = 9;
        }
        _bonusCount = bCount;
        break;
      default:
        _context.playSoundNative(4);
        final int coins = f.getConfig()._score;
          showCoinsAnima(f._x,f._y,coins);
          countGains(coins);
          _coinscounter.countCoins(coins);
          _gamedata.incExp(coins);
      }

        // For fish whose config sets _celebrate; showExtraCelebrate plays a sound only for id 9.
        if(f.getConfig()._celebrate){
          this.showExtraCelebrate(f);
        }
    }
  }
  public void countGains(int coins){
    _coinsGains += coins;
  }

  @Override
  public void showTip(Helper tip){

    // Tips with _destid 0 or 1 go to the UI; higher values go to the tools.
    if(tip._destid <= 1){
      _gameui.showTip(tip);
    }else{
      _propMgr.showTip(tip);
    }
  }

  public void freeAllFish(){
    Iterator<Fish> f = _renderArray.iterator();
    while(f.hasNext()){
      final Fish fish = f.next();
      fish.free();
    }
  }


  public void cloneChecker(TouchChecker checker){
    _gameui.cloneChecker(checker);
  }




  @Override
  public void buttonClick(AbstractButton button){
    // Button ids: 0 and 1 step the gun down or up, 2 opens sharing, 3 the shop and 4 the task
    // screen.
    switch(button.getId()){
    case 0:
      _touchLayer.gunDown();
      break;
    case 1:
      _touchLayer.gunUp();
      break;
    case 2:
      _context.getController().showShareAdapter();
      break;
    case 3:
      _context.getController().showShop();
      break;
    case 4:
      _context.getController().showTask();
      break;

    }
  }
  public void addTool(int toolID) {
    _propMgr.gainTool(toolID);
  }
  public void releaseSelectTool() {
    _propMgr.useImmediate();
  }

  public void refleshUi(){
    _gameui.updateCoinsShow();
  }
  public void rebindCountDown(){
    _gameui.updateCoinsCount();
  }
  /**
   * Must be set before the first update(), because checkTips calls the task adapter every frame.
   */
  public void setTask(TaskAdapter taskAdapter) {
    this._taskAdapter = taskAdapter;
  }

  public void setCoinsChecker(FreeCoinsChecker coinsChecker) {
    _freeCoinsChekcer = coinsChecker;
  }

  public void setPrefferGun(int prefferGun) {
    _touchLayer.setPrefferGun(prefferGun);
  }



}
