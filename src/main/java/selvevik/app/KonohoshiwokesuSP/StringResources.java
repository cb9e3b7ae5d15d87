/*
 * Loads the game's on-screen text from Android string resources into static fields of this
 * package, so other classes in the package can read labels and messages without holding a Context.
 * A StringResources instance holds only the GlobalContext whose androidContext does each lookup.
 * loadStrings steps through the resource ids one by one, assigns each result to its field and
 * passes the stored ones to GlobalUtil.checkString. Because the fields are static, a single
 * loadStrings call fills them for every reader, and they stay null, Java's default, until that
 * call has run.
 */
package selvevik.app.KonohoshiwokesuSP;

import selvevik.app.starVanisher.R;
import jp.selvevik_globalClass.GlobalContext;
import jp.selvevik_globalClass.GlobalUtil;

/**
 * Holds no text per instance: every string field below is static, so a second instance calling
 * loadStrings overwrites what the first one loaded, and readers see whichever call ran last. A
 * field name maps to its resource id by adding the vs_ prefix, for example stamina from
 * R.string.vs_stamina; the demo texts and hiScore are the exceptions, noted where they are loaded.
 */
public class StringResources {
	/**
	 * Filled from demo_txt, demo_txt2 and demo_txt3, the only ids here without the vs_ prefix.
	 * Five spaces are appended to each value, so its length is the resource length plus five.
	 */
	static String demoTxt, demoTxt2, demoTxt3;
	/**
	 * General labels and currency names, loaded in declared order at the start of loadStrings.
	 * Because they are package-private statics, any class in this package reads them directly,
	 * with no getter between it and a value that may still be null.
	 */
	static String error,ok,close,cancel,ranking,title,map,score,hiScore,arenaHiScore,totalArenaPoint,totalHiScore,
	battle,stamina,gold,crystal;
	/**
	 * Loaded in the order just, good, finalBeam, finalJust, superBeam and then prologue. Between
	 * superBeam and prologue, two mode texts are looked up and checked, and no field is assigned
	 * from them.
	 */
	static String just,good,finalBeam,finalJust,superBeam,prologue;
	/**
	 * Numbered families such as tapToGet1..3 and resumeError1..2 are separate fields, not an
	 * array. Adding a member means declaring a field here and adding its own load and check pair
	 * in loadStrings.
	 */
	static String insufficient,need,backToTitle,backToMap,tapToGet1,tapToGet2,tapToGet3,resumeError1,resumeError2,
	chanceTimeAlarm,chanceTimeStart;
	static String clearDifficult1,clearDifficult2;
	static String shopAppear1,shopAppear2;
	static String powerUp;
	static String levelUnlocked1,levelUnlocked2;
	static String rank3FirstClearBonus,rank3Bonus,rank3BonusGet,firstClearBonus;
	/**
	 * The names end in Recove, and the resource ids use the same spelling (vs_stamina1Recove,
	 * vs_staminaFullRecove). Renaming one side without the other breaks the R.string reference at
	 * compile time.
	 */
	static String stamina1Recove, purchaseBonus,staminaFullRecove;
	/**
	 * Six notification texts, each its own field. Their values follow the device locale that was
	 * active when loadStrings ran, because getString resolves against the current configuration.
	 */
	static String notification1,notification2,notification3,notification4,notification5,notification6;
	static String targetScore,newProduct;
	static String arenaHint1,arenaHint2;
	static String justChallenge1,justChallenge2;
	static String noStaminaBattle;
	static String clearPrevStage;
	static String lastContents;
	static String levelSelect;
	static String remindRank3, buyPrevProduct, skillBlock;
	static String arenaPoint,arenaBattleClear1,arenaBattleClear2;
	static String achieve,achieveCtTotalBonus;
	/**
	 * clearCondition has no number and is loaded apart from clearCondition1..7, right after
	 * clearPrevStage. clearBonusGold is loaded after clearCondition7.
	 */
	static String clearCondition,clearCondition1,clearCondition2,clearCondition3,
	clearCondition4,clearCondition5,clearCondition6,clearCondition7,clearBonusGold;
	/**
	 * Seventeen rows of three, productTxt0_0 through productTxt16_2, make 51 fields. loadStrings
	 * fills them row by row: the _0, _1 and _2 of row 0, then row 1, and so on up to row 16.
	 */
	static String productTxt0_0,productTxt0_1,productTxt0_2;
	static String productTxt1_0,productTxt1_1,productTxt1_2;
	static String productTxt2_0,productTxt2_1,productTxt2_2;
	static String productTxt3_0,productTxt3_1,productTxt3_2;
	static String productTxt4_0,productTxt4_1,productTxt4_2;
	static String productTxt5_0,productTxt5_1,productTxt5_2;
	static String productTxt6_0,productTxt6_1,productTxt6_2;
	static String productTxt7_0,productTxt7_1,productTxt7_2;
	static String productTxt8_0,productTxt8_1,productTxt8_2;
	static String productTxt9_0,productTxt9_1,productTxt9_2;
	static String productTxt10_0,productTxt10_1,productTxt10_2;
	static String productTxt11_0,productTxt11_1,productTxt11_2;
	static String productTxt12_0,productTxt12_1,productTxt12_2;
	static String productTxt13_0,productTxt13_1,productTxt13_2;
	static String productTxt14_0,productTxt14_1,productTxt14_2;
	static String productTxt15_0,productTxt15_1,productTxt15_2;
	static String productTxt16_0,productTxt16_1,productTxt16_2;
	static String remindRanking;
	static String zeroScore;
	static String unlocked;
	static String playArena;
	/**
	 * review1..5 start at 1 while goReview0..4 start at 0. Both families have five fields, but
	 * their indices are shifted by one, so a loop over them needs different bounds.
	 */
	static String review1,review2,review3,review4,review5;
	static String goReview0,goReview1,goReview2,goReview3,goReview4;
	static String thanks,powerRecover;
	static String remindFinalBeam;
	static String remindSkill;
	static String remindShop;
	static String goldChallenge1,goldChallenge2;
	static String unavailable;
	static String timeAttack1,timeAttack2;
	static String allClearBigGold1,allClearBigGold2;
	static String blackHole1,blackHole2,blackHole3,blackHole4,blackHole5;
	static String newHiScore;
	static String goldTimes;
	static String learn;
	/**
	 * The numbering skips 1 and 5. vs_videoBonus1 and vs_videoBonus5 are looked up and checked in
	 * loadStrings, but only 0, 2, 3 and 4 are kept in fields.
	 */
	static String videoBonus0, videoBonus2, videoBonus3, videoBonus4;
	static String geted;
	/**
	 * Purchase and restore messages. All eight are loaded in declared order, right after geted.
	 */
	static String purchaseCt,noPurchaseData,restoreFinish,noRestoreData,exchange,exchangeTo,exchangeFinish,deleteOver;
	static String notAddedTotalPoint;
	static String remainBattleBonus;
	/**
	 * startUpBonus is stored, while the related vs_startUpBonusWithFrame id, loaded later after
	 * versionUpBonus, only goes through checkString.
	 */
	static String startUpBonus,welcomeToNewMode,welcomeToStarVanisher;
	static String moveThroughStage;
	static String skipPrologue,skip;
	static String purchase,purchase2,purchaseFinish,free;
	static String thankYouForPlaying1, thankYouForPlaying2;
	static String versionUpBonus;
	static String areYouGoMain6,eggIsFull;
	static String EVStageRelease1,EVStageTrialFinish1,EVStageTrialFinish2,EVStageTrialFinish3,EVStageTrialFinish4;
	/**
	 * EVStageAppear3 and EVStageAppear4 are looked up and checked in loadStrings without a field,
	 * so only the first two appear texts can be read from this class.
	 */
	static String EVStageAppear1,EVStageAppear2,EVStageFinish,EVStageNext1,EVStageNext2,EVStageNext3;
	static String hintOfMaster1,hintOfMaster2;
	/**
	 * The eggAppear ids follow a row_column pattern of three rows of two, loaded as 1_1, 1_2, 2_1,
	 * 2_2, 3_1, 3_2 after eggLvUp.
	 */
	static String eggLvUp,eggAppear1_1,eggAppear1_2,eggAppear2_1,eggAppear2_2,eggAppear3_1,eggAppear3_2;
	static String EVStageInMap1,EVStageInMap2;
	static String appearByClear,appearByAchieve;
	/**
	 * appearCondition0..3 start at 0, while productAppearCondition1..6 below start at 1, so the
	 * two families cannot share one index without an offset.
	 */
	static String appearCondition0, appearCondition1, appearCondition2, appearCondition3;
	static String productAppearCondition1,productAppearCondition2,productAppearCondition3,
	productAppearCondition4,productAppearCondition5,productAppearCondition6;
	static String recover1,recoverFull;
	static String CMBonus,goCM,goBonus,goBattle,getBonus;
	static String upGoldWithStar;
	/**
	 * parcentOff and parcentOffFirst use this spelling in both the field and the resource id, so a
	 * search for the usual spelling finds neither.
	 */
	static String parcentOffFirst,parcentOff;
	static String firstPurchaseCrystal1,firstPurchaseCrystal2,firstPurchaseCrystal3;
	/**
	 * There are no purchaseCrystal2 or purchaseCrystal3 fields. Their resource ids are still
	 * loaded and checked between purchaseCrystal1 and purchaseCrystal4.
	 */
	static String purchaseCrystal1,purchaseCrystal4,purchaseCrystal5,purchaseCrystal6,purchaseCrystal7,purchaseCrystal8;
	static String challenge,notUse,arrived,unlock,enemyAttack;
	static String version2releaseMemory;
	static String SNStoGetItem,notificationFreeCrystal;
	static String EVStageAtMenu1,EVStageAtMenu2,EVStageAtMenu3;
	static String get,getForFree,getHiScore;
	static String remindRankingRightButton1,remindRankingRightButton2;
	/**
	 * retryChance0..3 are numbered from 0 and are the last numbered family that loadStrings stores
	 * in fields.
	 */
	static String retryChance0,retryChance1,retryChance2,retryChance3;
	/**
	 * play is the last field assigned by loadStrings. Once that call returns normally, every field
	 * declared above holds its loaded value.
	 */
	static String play;

	/**
	 * Supplies androidContext for every lookup. It is set once by the constructor and not
	 * reassigned in this class, so if it or its androidContext is null when loadStrings runs, the
	 * first lookup throws a NullPointerException.
	 */
	GlobalContext context;
	
	/**
	 * Only stores the context. No resource is read until loadStrings is called, so constructing an
	 * instance leaves every static field as it was.
	 */
	public StringResources(GlobalContext context){
		this.context = context;
	}
	
	// the default text is not used here; the string always comes from the resources
	String loadString(int id,String def){
		// Context.getString(int) returns the text for the current locale and configuration and
		// throws Resources.NotFoundException when the id has no string resource. The ids used here
		// come from the generated R class, so each must exist in the resources when the app is
		// built.
		return context.androidContext.getString(id);
	}
	
	/**
	 * Fills the static fields in one pass and must run after construction with a usable context.
	 * If a lookup or check throws, the method stops there: fields assigned earlier hold new
	 * values, and later ones keep their previous content, which is null on a first run. Calling it
	 * again, for example after a locale change, reloads all texts from the configuration current
	 * at that moment.
	 */
	public void loadStrings() {
		// The five spaces go after the resource text, so a 10-character resource gives a
		// 15-character demoTxt. These three values are not passed to checkString, unlike the
		// fields loaded after them.
		demoTxt = GlobalUtil.concat(new Object[]{loadString(R.string.demo_txt,"iOS用ダミー"),"     "});
		demoTxt2 = GlobalUtil.concat(new Object[]{loadString(R.string.demo_txt2,"iOS用ダミー"),"     "});
		demoTxt3 = GlobalUtil.concat(new Object[]{loadString(R.string.demo_txt3,"iOS用ダミー"),"     "});
		// From here on, each stored text takes the same two steps: assign the field from
		// loadString, then hand that same reference to GlobalUtil.checkString. The check therefore
		// always sees the value just loaded, never an older one.
		error = loadString(R.string.vs_error,"iOS用ダミー");
		GlobalUtil.checkString(error);
		ok = loadString(R.string.vs_ok,"iOS用ダミー");
		GlobalUtil.checkString(ok);
		close = loadString(R.string.vs_close,"iOS用ダミー");
		GlobalUtil.checkString(close);
		cancel = loadString(R.string.vs_cancel,"iOS用ダミー");
		GlobalUtil.checkString(cancel);
		ranking = loadString(R.string.vs_ranking,"iOS用ダミー");
		GlobalUtil.checkString(ranking);
		title = loadString(R.string.vs_title,"iOS用ダミー");
		GlobalUtil.checkString(title);
		map = loadString(R.string.vs_map,"iOS用ダミー");
		GlobalUtil.checkString(map);
		score = loadString(R.string.vs_score,"iOS用ダミー");
		GlobalUtil.checkString(score);
		// The id is vs_HiScore with a capital H, unlike the field name hiScore.
		hiScore = loadString(R.string.vs_HiScore,"iOS用ダミー");
		GlobalUtil.checkString(hiScore);
		arenaHiScore = loadString(R.string.vs_arenaHiScore,"iOS用ダミー");
		GlobalUtil.checkString(arenaHiScore);
		totalArenaPoint = loadString(R.string.vs_totalArenaPoint,"iOS用ダミー");
		GlobalUtil.checkString(totalArenaPoint);
		totalHiScore = loadString(R.string.vs_totalHiScore,"iOS用ダミー");
		GlobalUtil.checkString(totalHiScore);
		battle = loadString(R.string.vs_battle,"iOS用ダミー");
		GlobalUtil.checkString(battle);
		stamina = loadString(R.string.vs_stamina,"iOS用ダミー");
		GlobalUtil.checkString(stamina);
		gold = loadString(R.string.vs_gold,"iOS用ダミー");
		GlobalUtil.checkString(gold);
		crystal = loadString(R.string.vs_crystal,"iOS用ダミー");
		GlobalUtil.checkString(crystal);
		just = loadString(R.string.vs_just,"iOS用ダミー");
		GlobalUtil.checkString(just);
		good = loadString(R.string.vs_good,"iOS用ダミー");
		GlobalUtil.checkString(good);
		finalBeam = loadString(R.string.vs_finalBeam,"iOS用ダミー");
		GlobalUtil.checkString(finalBeam);
		finalJust = loadString(R.string.vs_finalJust,"iOS用ダミー");
		GlobalUtil.checkString(finalJust);
		superBeam = loadString(R.string.vs_superBeam,"iOS用ダミー");
		GlobalUtil.checkString(superBeam);
		// Neither mode text is stored; each is loaded only to be passed to checkString. Exposing
		// one to other classes means declaring a field and assigning it here.
		GlobalUtil.checkString(loadString(R.string.vs_EVStageModeA,"iOS用ダミー"));
		GlobalUtil.checkString(loadString(R.string.vs_EVStageModeB,"iOS用ダミー"));
		prologue = loadString(R.string.vs_prologue,"iOS用ダミー");
		GlobalUtil.checkString(prologue);
		insufficient = loadString(R.string.vs_insufficient,"iOS用ダミー");
		GlobalUtil.checkString(insufficient);
		need = loadString(R.string.vs_need,"iOS用ダミー");
		GlobalUtil.checkString(need);
		backToTitle = loadString(R.string.vs_backToTitle,"iOS用ダミー");
		GlobalUtil.checkString(backToTitle);
		backToMap = loadString(R.string.vs_backToMap,"iOS用ダミー");
		GlobalUtil.checkString(backToMap);
		tapToGet1 = loadString(R.string.vs_tapToGet1,"iOS用ダミー");
		GlobalUtil.checkString(tapToGet1);
		tapToGet2 = loadString(R.string.vs_tapToGet2,"iOS用ダミー");
		GlobalUtil.checkString(tapToGet2);
		tapToGet3 = loadString(R.string.vs_tapToGet3,"iOS用ダミー");
		GlobalUtil.checkString(tapToGet3);
		resumeError1 = loadString(R.string.vs_resumeError1,"iOS用ダミー");
		GlobalUtil.checkString(resumeError1);
		resumeError2 = loadString(R.string.vs_resumeError2,"iOS用ダミー");
		GlobalUtil.checkString(resumeError2);
		chanceTimeAlarm = loadString(R.string.vs_chanceTimeAlarm,"iOS用ダミー");
		GlobalUtil.checkString(chanceTimeAlarm);
		chanceTimeStart = loadString(R.string.vs_chanceTimeStart,"iOS用ダミー");
		GlobalUtil.checkString(chanceTimeStart);
		clearDifficult1 = loadString(R.string.vs_clearDifficult1,"iOS用ダミー");
		GlobalUtil.checkString(clearDifficult1);
		clearDifficult2 = loadString(R.string.vs_clearDifficult2,"iOS用ダミー");
		GlobalUtil.checkString(clearDifficult2);
		shopAppear1 = loadString(R.string.vs_shopAppear1,"iOS用ダミー");
		GlobalUtil.checkString(shopAppear1);
		shopAppear2 = loadString(R.string.vs_shopAppear2,"iOS用ダミー");
		GlobalUtil.checkString(shopAppear2);
		powerUp = loadString(R.string.vs_powerUp,"iOS用ダミー");
		GlobalUtil.checkString(powerUp);
		levelUnlocked1 = loadString(R.string.vs_levelUnlocked1,"iOS用ダミー");
		GlobalUtil.checkString(levelUnlocked1);
		levelUnlocked2 = loadString(R.string.vs_levelUnlocked2,"iOS用ダミー");
		GlobalUtil.checkString(levelUnlocked2);
		rank3FirstClearBonus = loadString(R.string.vs_rank3FirstClearBonus, "iOS用ダミー");
		GlobalUtil.checkString(rank3FirstClearBonus);
		rank3Bonus = loadString(R.string.vs_rank3Bonus,"iOS用ダミー");
		GlobalUtil.checkString(rank3Bonus);
		rank3BonusGet = loadString(R.string.vs_rank3BonusGet,"iOS用ダミー");
		GlobalUtil.checkString(rank3BonusGet);
		firstClearBonus = loadString(R.string.vs_firstClearBonus,"iOS用ダミー");
		GlobalUtil.checkString(firstClearBonus);
		stamina1Recove = loadString(R.string.vs_stamina1Recove,"iOS用ダミー");
		GlobalUtil.checkString(stamina1Recove);
		purchaseBonus = loadString(R.string.vs_purchaseBonus,"iOS用ダミー");
		GlobalUtil.checkString(purchaseBonus);
		staminaFullRecove = loadString(R.string.vs_staminaFullRecove,"iOS用ダミー");
		GlobalUtil.checkString(staminaFullRecove);
		notification1 = loadString(R.string.vs_notification1,"iOS用ダミー");
		GlobalUtil.checkString(notification1);
		notification2 = loadString(R.string.vs_notification2,"iOS用ダミー");
		GlobalUtil.checkString(notification2);
		notification3 = loadString(R.string.vs_notification3,"iOS用ダミー");
		GlobalUtil.checkString(notification3);
		notification4 = loadString(R.string.vs_notification4,"iOS用ダミー");
		GlobalUtil.checkString(notification4);
		notification5 = loadString(R.string.vs_notification5,"iOS用ダミー");
		GlobalUtil.checkString(notification5);
		notification6 = loadString(R.string.vs_notification6,"iOS用ダミー");
		GlobalUtil.checkString(notification6);
		targetScore = loadString(R.string.vs_targetScore,"iOS用ダミー");
		GlobalUtil.checkString(targetScore);
		arenaHint1 = loadString(R.string.vs_arenaHint1,"iOS用ダミー");
		GlobalUtil.checkString(arenaHint1);
		arenaHint2 = loadString(R.string.vs_arenaHint2,"iOS用ダミー");
		GlobalUtil.checkString(arenaHint2);
		newProduct = loadString(R.string.vs_newProduct,"iOS用ダミー");
		GlobalUtil.checkString(newProduct);
		justChallenge1 = loadString(R.string.vs_justChallenge1,"iOS用ダミー");
		GlobalUtil.checkString(justChallenge1);
		justChallenge2 = loadString(R.string.vs_justChallenge2,"iOS用ダミー");
		GlobalUtil.checkString(justChallenge2);
		noStaminaBattle = loadString(R.string.vs_noStaminaBattle,"iOS用ダミー");
		GlobalUtil.checkString(noStaminaBattle);
		clearPrevStage = loadString(R.string.vs_clearPrevStage,"iOS用ダミー");
		GlobalUtil.checkString(clearPrevStage);
		// clearCondition is loaded here, ahead of lastContents, though it is declared next to
		// clearCondition1..7. Its place in this method has no effect, because no step reads
		// another field.
		clearCondition = loadString(R.string.vs_clearCondition,"iOS用ダミー");
		GlobalUtil.checkString(clearCondition);
		lastContents = loadString(R.string.vs_lastContents,"iOS用ダミー");
		GlobalUtil.checkString(lastContents);
		levelSelect = loadString(R.string.vs_levelSelect,"iOS用ダミー");
		GlobalUtil.checkString(levelSelect);
		remindRank3 = loadString(R.string.vs_remindRank3,"iOS用ダミー");
		GlobalUtil.checkString(remindRank3);
		buyPrevProduct = loadString(R.string.vs_buyPrevProduct,"iOS用ダミー");
		GlobalUtil.checkString(buyPrevProduct);
		skillBlock = loadString(R.string.vs_skillBlock,"iOS用ダミー");
		GlobalUtil.checkString(skillBlock);
		arenaPoint = loadString(R.string.vs_arenaPoint,"iOS用ダミー");
		GlobalUtil.checkString(arenaPoint);
		arenaBattleClear1 = loadString(R.string.vs_arenaBattleClear1,"iOS用ダミー");
		GlobalUtil.checkString(arenaBattleClear1);
		arenaBattleClear2 = loadString(R.string.vs_arenaBattleClear2,"iOS用ダミー");
		GlobalUtil.checkString(arenaBattleClear2);
		achieveCtTotalBonus = loadString(R.string.vs_achieveCtTotalBonus,"iOS用ダミー");
		GlobalUtil.checkString(achieveCtTotalBonus);
		achieve = loadString(R.string.vs_achieve,"iOS用ダミー");
		GlobalUtil.checkString(achieve);
		clearCondition1 = loadString(R.string.vs_clearCondition1,"iOS用ダミー");
		GlobalUtil.checkString(clearCondition1);
		clearCondition2 = loadString(R.string.vs_clearCondition2,"iOS用ダミー");
		GlobalUtil.checkString(clearCondition2);
		clearCondition3 = loadString(R.string.vs_clearCondition3,"iOS用ダミー");
		GlobalUtil.checkString(clearCondition3);
		clearCondition4 = loadString(R.string.vs_clearCondition4,"iOS用ダミー");
		GlobalUtil.checkString(clearCondition4);
		clearCondition5 = loadString(R.string.vs_clearCondition5,"iOS用ダミー");
		GlobalUtil.checkString(clearCondition5);
		clearCondition6 = loadString(R.string.vs_clearCondition6,"iOS用ダミー");
		GlobalUtil.checkString(clearCondition6);
		clearCondition7 = loadString(R.string.vs_clearCondition7,"iOS用ダミー");
		GlobalUtil.checkString(clearCondition7);
		clearBonusGold = loadString(R.string.vs_clearBonusGold,"iOS用ダミー");
		GlobalUtil.checkString(clearBonusGold);
		// Row 0 of the product grid. Each row is three load and check pairs in a row, and the id
		// carries the same suffix as the field, so row 5 reads vs_productTxt5_0, vs_productTxt5_1
		// and vs_productTxt5_2.
		productTxt0_0 = loadString(R.string.vs_productTxt0_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt0_0);
		productTxt0_1 = loadString(R.string.vs_productTxt0_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt0_1);
		productTxt0_2 = loadString(R.string.vs_productTxt0_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt0_2);
		productTxt1_0 = loadString(R.string.vs_productTxt1_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt1_0);
		productTxt1_1 = loadString(R.string.vs_productTxt1_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt1_1);
		productTxt1_2 = loadString(R.string.vs_productTxt1_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt1_2);
		productTxt2_0 = loadString(R.string.vs_productTxt2_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt2_0);
		productTxt2_1 = loadString(R.string.vs_productTxt2_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt2_1);
		productTxt2_2 = loadString(R.string.vs_productTxt2_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt2_2);
		productTxt3_0 = loadString(R.string.vs_productTxt3_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt3_0);
		productTxt3_1 = loadString(R.string.vs_productTxt3_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt3_1);
		productTxt3_2 = loadString(R.string.vs_productTxt3_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt3_2);
		productTxt4_0 = loadString(R.string.vs_productTxt4_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt4_0);
		productTxt4_1 = loadString(R.string.vs_productTxt4_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt4_1);
		productTxt4_2 = loadString(R.string.vs_productTxt4_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt4_2);
		productTxt5_0 = loadString(R.string.vs_productTxt5_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt5_0);
		productTxt5_1 = loadString(R.string.vs_productTxt5_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt5_1);
		productTxt5_2 = loadString(R.string.vs_productTxt5_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt5_2);
		productTxt6_0 = loadString(R.string.vs_productTxt6_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt6_0);
		productTxt6_1 = loadString(R.string.vs_productTxt6_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt6_1);
		productTxt6_2 = loadString(R.string.vs_productTxt6_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt6_2);
		productTxt7_0 = loadString(R.string.vs_productTxt7_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt7_0);
		productTxt7_1 = loadString(R.string.vs_productTxt7_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt7_1);
		productTxt7_2 = loadString(R.string.vs_productTxt7_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt7_2);
		productTxt8_0 = loadString(R.string.vs_productTxt8_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt8_0);
		productTxt8_1 = loadString(R.string.vs_productTxt8_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt8_1);
		productTxt8_2 = loadString(R.string.vs_productTxt8_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt8_2);
		productTxt9_0 = loadString(R.string.vs_productTxt9_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt9_0);
		productTxt9_1 = loadString(R.string.vs_productTxt9_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt9_1);
		productTxt9_2 = loadString(R.string.vs_productTxt9_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt9_2);
		productTxt10_0 = loadString(R.string.vs_productTxt10_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt10_0);
		productTxt10_1 = loadString(R.string.vs_productTxt10_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt10_1);
		productTxt10_2 = loadString(R.string.vs_productTxt10_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt10_2);
		productTxt11_0 = loadString(R.string.vs_productTxt11_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt11_0);
		productTxt11_1 = loadString(R.string.vs_productTxt11_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt11_1);
		productTxt11_2 = loadString(R.string.vs_productTxt11_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt11_2);
		productTxt12_0 = loadString(R.string.vs_productTxt12_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt12_0);
		productTxt12_1 = loadString(R.string.vs_productTxt12_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt12_1);
		productTxt12_2 = loadString(R.string.vs_productTxt12_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt12_2);
		productTxt13_0 = loadString(R.string.vs_productTxt13_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt13_0);
		productTxt13_1 = loadString(R.string.vs_productTxt13_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt13_1);
		productTxt13_2 = loadString(R.string.vs_productTxt13_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt13_2);
		productTxt14_0 = loadString(R.string.vs_productTxt14_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt14_0);
		productTxt14_1 = loadString(R.string.vs_productTxt14_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt14_1);
		productTxt14_2 = loadString(R.string.vs_productTxt14_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt14_2);
		productTxt15_0 = loadString(R.string.vs_productTxt15_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt15_0);
		productTxt15_1 = loadString(R.string.vs_productTxt15_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt15_1);
		productTxt15_2 = loadString(R.string.vs_productTxt15_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt15_2);
		// Row 16 is the last. A row 17 would need three new fields declared after productTxt16_*
		// and three matching pairs added after these.
		productTxt16_0 = loadString(R.string.vs_productTxt16_0,"iOS用ダミー");
		GlobalUtil.checkString(productTxt16_0);
		productTxt16_1 = loadString(R.string.vs_productTxt16_1,"iOS用ダミー");
		GlobalUtil.checkString(productTxt16_1);
		productTxt16_2 = loadString(R.string.vs_productTxt16_2,"iOS用ダミー");
		GlobalUtil.checkString(productTxt16_2);
		remindRanking = loadString(R.string.vs_remindRanking,"iOS用ダミー");
		GlobalUtil.checkString(remindRanking);
		zeroScore = loadString(R.string.vs_zeroScore,"iOS用ダミー");
		GlobalUtil.checkString(zeroScore);
		unlocked = loadString(R.string.vs_unlocked,"iOS用ダミー");
		GlobalUtil.checkString(unlocked);
		playArena = loadString(R.string.vs_playArena,"iOS用ダミー");
		GlobalUtil.checkString(playArena);
		review1 = loadString(R.string.vs_review1,"iOS用ダミー");
		GlobalUtil.checkString(review1);
		review2 = loadString(R.string.vs_review2,"iOS用ダミー");
		GlobalUtil.checkString(review2);
		review3 = loadString(R.string.vs_review3,"iOS用ダミー");
		GlobalUtil.checkString(review3);
		review4 = loadString(R.string.vs_review4,"iOS用ダミー");
		GlobalUtil.checkString(review4);
		review5 = loadString(R.string.vs_review5,"iOS用ダミー");
		GlobalUtil.checkString(review5);
		goReview0 = loadString(R.string.vs_goReview0,"iOS用ダミー");
		GlobalUtil.checkString(goReview0);
		goReview1 = loadString(R.string.vs_goReview1,"iOS用ダミー");
		GlobalUtil.checkString(goReview1);
		goReview2 = loadString(R.string.vs_goReview2,"iOS用ダミー");
		GlobalUtil.checkString(goReview2);
		goReview3 = loadString(R.string.vs_goReview3,"iOS用ダミー");
		GlobalUtil.checkString(goReview3);
		goReview4 = loadString(R.string.vs_goReview4,"iOS用ダミー");
		GlobalUtil.checkString(goReview4);
		thanks = loadString(R.string.vs_thanks,"iOS用ダミー");
		GlobalUtil.checkString(thanks);
		powerRecover = loadString(R.string.vs_powerRecover,"iOS用ダミー");
		GlobalUtil.checkString(powerRecover);
		remindFinalBeam = loadString(R.string.vs_remindFinalBeam,"iOS用ダミー");
		GlobalUtil.checkString(remindFinalBeam);
		remindSkill = loadString(R.string.vs_remindSkill,"iOS用ダミー");
		GlobalUtil.checkString(remindSkill);
		remindShop = loadString(R.string.vs_remindShop,"iOS用ダミー");
		GlobalUtil.checkString(remindShop);
		goldChallenge1 = loadString(R.string.vs_goldChallenge1,"iOS用ダミー");
		GlobalUtil.checkString(goldChallenge1);
		goldChallenge2 = loadString(R.string.vs_goldChallenge2,"iOS用ダミー");
		GlobalUtil.checkString(goldChallenge2);
		unavailable = loadString(R.string.vs_unavailable,"iOS用ダミー");
		GlobalUtil.checkString(unavailable);
		timeAttack1 = loadString(R.string.vs_timeAttack1,"iOS用ダミー");
		GlobalUtil.checkString(timeAttack1);
		timeAttack2 = loadString(R.string.vs_timeAttack2,"iOS用ダミー");
		GlobalUtil.checkString(timeAttack2);
		allClearBigGold1 = loadString(R.string.vs_allClearBigGold1,"iOS用ダミー");
		GlobalUtil.checkString(allClearBigGold1);
		allClearBigGold2 = loadString(R.string.vs_allClearBigGold2,"iOS用ダミー");
		GlobalUtil.checkString(allClearBigGold2);
		blackHole1 = loadString(R.string.vs_blackHole1,"iOS用ダミー");
		GlobalUtil.checkString(blackHole1);
		blackHole2 = loadString(R.string.vs_blackHole2,"iOS用ダミー");
		GlobalUtil.checkString(blackHole2);
		blackHole3 = loadString(R.string.vs_blackHole3,"iOS用ダミー");
		GlobalUtil.checkString(blackHole3);
		blackHole4 = loadString(R.string.vs_blackHole4,"iOS用ダミー");
		GlobalUtil.checkString(blackHole4);
		blackHole5 = loadString(R.string.vs_blackHole5,"iOS用ダミー");
		GlobalUtil.checkString(blackHole5);
		newHiScore = loadString(R.string.vs_newHiScore,"iOS用ダミー");
		GlobalUtil.checkString(newHiScore);
		goldTimes = loadString(R.string.vs_goldTimes,"iOS用ダミー");
		GlobalUtil.checkString(goldTimes);
		learn = loadString(R.string.vs_learn,"iOS用ダミー");
		GlobalUtil.checkString(learn);
		videoBonus0 = loadString(R.string.vs_videoBonus0,"iOS用ダミー");
		GlobalUtil.checkString(videoBonus0);
		GlobalUtil.checkString(loadString(R.string.vs_videoBonus1,"iOS用ダミー"));
		videoBonus2 = loadString(R.string.vs_videoBonus2,"iOS用ダミー");
		GlobalUtil.checkString(videoBonus2);
		videoBonus3 = loadString(R.string.vs_videoBonus3,"iOS用ダミー");
		GlobalUtil.checkString(videoBonus3);
		videoBonus4 = loadString(R.string.vs_videoBonus4,"iOS用ダミー");
		GlobalUtil.checkString(videoBonus4);
		GlobalUtil.checkString(loadString(R.string.vs_videoBonus5,"iOS用ダミー"));
		geted = loadString(R.string.vs_geted,"iOS用ダミー");
		GlobalUtil.checkString(geted);
		purchaseCt = loadString(R.string.vs_purchaseCt,"iOS用ダミー");
		GlobalUtil.checkString(purchaseCt);
		noPurchaseData = loadString(R.string.vs_noPurchaseData,"iOS用ダミー");
		GlobalUtil.checkString(noPurchaseData);
		restoreFinish = loadString(R.string.vs_restoreFinish,"iOS用ダミー");
		GlobalUtil.checkString(restoreFinish);
		noRestoreData = loadString(R.string.vs_noRestoreData,"iOS用ダミー");
		GlobalUtil.checkString(noRestoreData);
		exchange = loadString(R.string.vs_exchange,"iOS用ダミー");
		GlobalUtil.checkString(exchange);
		exchangeTo = loadString(R.string.vs_exchangeTo,"iOS用ダミー");
		GlobalUtil.checkString(exchangeTo);
		exchangeFinish = loadString(R.string.vs_exchangeFinish,"iOS用ダミー");
		GlobalUtil.checkString(exchangeFinish);
		deleteOver = loadString(R.string.vs_deleteOver,"iOS用ダミー");
		GlobalUtil.checkString(deleteOver);
		notAddedTotalPoint = loadString(R.string.vs_notAddedTotalPoint,"iOS用ダミー");
		GlobalUtil.checkString(notAddedTotalPoint);
		remainBattleBonus = loadString(R.string.vs_remainBattleBonus,"iOS用ダミー");
		GlobalUtil.checkString(remainBattleBonus);
		startUpBonus = loadString(R.string.vs_startUpBonus,"iOS用ダミー");
		GlobalUtil.checkString(startUpBonus);
		welcomeToNewMode = loadString(R.string.vs_welcomeToNewMode,"iOS用ダミー");
		GlobalUtil.checkString(welcomeToNewMode);
		welcomeToStarVanisher = loadString(R.string.vs_welcomeToStarVanisher,"iOS用ダミー");
		GlobalUtil.checkString(welcomeToStarVanisher);
		moveThroughStage = loadString(R.string.vs_moveThroughStage,"iOS用ダミー");
		GlobalUtil.checkString(moveThroughStage);
		skipPrologue = loadString(R.string.vs_skipPrologue,"iOS用ダミー");
		GlobalUtil.checkString(skipPrologue);
		skip = loadString(R.string.vs_skip,"iOS用ダミー");
		GlobalUtil.checkString(skip);
		purchase = loadString(R.string.vs_purchase,"iOS用ダミー");
		GlobalUtil.checkString(purchase);
		purchase2 = loadString(R.string.vs_purchase2,"iOS用ダミー");
		GlobalUtil.checkString(purchase2);
		purchaseFinish = loadString(R.string.vs_purchaseFinish,"iOS用ダミー");
		GlobalUtil.checkString(purchaseFinish);
		free = loadString(R.string.vs_free,"iOS用ダミー");
		GlobalUtil.checkString(free);
		thankYouForPlaying1 = loadString(R.string.vs_thankYouForPlaying1,"iOS用ダミー");
		GlobalUtil.checkString(thankYouForPlaying1);
		thankYouForPlaying2 = loadString(R.string.vs_thankYouForPlaying2,"iOS用ダミー");
		GlobalUtil.checkString(thankYouForPlaying2);
		versionUpBonus = loadString(R.string.vs_versionUpBonus,"iOS用ダミー");
		GlobalUtil.checkString(versionUpBonus);
		// vs_startUpBonusWithFrame is checked here without a field, between versionUpBonus and
		// areYouGoMain6.
		GlobalUtil.checkString(loadString(R.string.vs_startUpBonusWithFrame,"iOS用ダミー"));
		areYouGoMain6 = loadString(R.string.vs_areYouGoMain6,"iOS用ダミー");
		GlobalUtil.checkString(areYouGoMain6);
		eggIsFull = loadString(R.string.vs_eggIsFull,"iOS用ダミー");
		GlobalUtil.checkString(eggIsFull);
		// The EVStage texts start here: EVStageRelease1, then vs_EVStageRelease2, which is checked
		// only, then the four trial-finish texts, so there is no EVStageRelease2 field to read.
		EVStageRelease1 = loadString(R.string.vs_EVStageRelease1,"iOS用ダミー");
		GlobalUtil.checkString(EVStageRelease1);
		GlobalUtil.checkString(loadString(R.string.vs_EVStageRelease2,"iOS用ダミー"));
		EVStageTrialFinish1 = loadString(R.string.vs_EVStageTrialFinish1,"iOS用ダミー");
		GlobalUtil.checkString(EVStageTrialFinish1);
		EVStageTrialFinish2 = loadString(R.string.vs_EVStageTrialFinish2,"iOS用ダミー");
		GlobalUtil.checkString(EVStageTrialFinish2);
		EVStageTrialFinish3 = loadString(R.string.vs_EVStageTrialFinish3,"iOS用ダミー");
		GlobalUtil.checkString(EVStageTrialFinish3);
		EVStageTrialFinish4 = loadString(R.string.vs_EVStageTrialFinish4,"iOS用ダミー");
		GlobalUtil.checkString(EVStageTrialFinish4);
		EVStageAppear1 = loadString(R.string.vs_EVStageAppear1,"iOS用ダミー");
		GlobalUtil.checkString(EVStageAppear1);
		EVStageAppear2 = loadString(R.string.vs_EVStageAppear2,"iOS用ダミー");
		GlobalUtil.checkString(EVStageAppear2);
		GlobalUtil.checkString(loadString(R.string.vs_EVStageAppear3,"iOS用ダミー"));
		GlobalUtil.checkString(loadString(R.string.vs_EVStageAppear4,"iOS用ダミー"));
		EVStageFinish = loadString(R.string.vs_EVStageFinish,"iOS用ダミー");
		GlobalUtil.checkString(EVStageFinish);
		EVStageNext1 = loadString(R.string.vs_EVStageNext1,"iOS用ダミー");
		GlobalUtil.checkString(EVStageNext1);
		EVStageNext2 = loadString(R.string.vs_EVStageNext2,"iOS用ダミー");
		GlobalUtil.checkString(EVStageNext2);
		EVStageNext3 = loadString(R.string.vs_EVStageNext3,"iOS用ダミー");
		GlobalUtil.checkString(EVStageNext3);
		hintOfMaster1 = loadString(R.string.vs_hintOfMaster1,"iOS用ダミー");
		GlobalUtil.checkString(hintOfMaster1);
		hintOfMaster2 = loadString(R.string.vs_hintOfMaster2,"iOS用ダミー");
		GlobalUtil.checkString(hintOfMaster2);
		eggLvUp = loadString(R.string.vs_eggLvUp,"iOS用ダミー");
		GlobalUtil.checkString(eggLvUp);
		eggAppear1_1 = loadString(R.string.vs_eggAppear1_1,"iOS用ダミー");
		GlobalUtil.checkString(eggAppear1_1);
		eggAppear1_2 = loadString(R.string.vs_eggAppear1_2,"iOS用ダミー");
		GlobalUtil.checkString(eggAppear1_2);
		eggAppear2_1 = loadString(R.string.vs_eggAppear2_1,"iOS用ダミー");
		GlobalUtil.checkString(eggAppear2_1);
		eggAppear2_2 = loadString(R.string.vs_eggAppear2_2,"iOS用ダミー");
		GlobalUtil.checkString(eggAppear2_2);
		eggAppear3_1 = loadString(R.string.vs_eggAppear3_1,"iOS用ダミー");
		GlobalUtil.checkString(eggAppear3_1);
		eggAppear3_2 = loadString(R.string.vs_eggAppear3_2,"iOS用ダミー");
		GlobalUtil.checkString(eggAppear3_2);
		EVStageInMap1 = loadString(R.string.vs_EVStageInMap1,"iOS用ダミー");
		GlobalUtil.checkString(EVStageInMap1);
		EVStageInMap2 = loadString(R.string.vs_EVStageInMap2,"iOS用ダミー");
		GlobalUtil.checkString(EVStageInMap2);
		appearByClear = loadString(R.string.vs_appearByClear,"iOS用ダミー");
		GlobalUtil.checkString(appearByClear);
		appearByAchieve = loadString(R.string.vs_appearByAchieve,"iOS用ダミー");
		GlobalUtil.checkString(appearByAchieve);
		appearCondition0 = loadString(R.string.vs_appearCondition0,"iOS用ダミー");
		GlobalUtil.checkString(appearCondition0);
		appearCondition1 = loadString(R.string.vs_appearCondition1,"iOS用ダミー");
		GlobalUtil.checkString(appearCondition1);
		appearCondition2 = loadString(R.string.vs_appearCondition2,"iOS用ダミー");
		GlobalUtil.checkString(appearCondition2);
		appearCondition3 = loadString(R.string.vs_appearCondition3,"iOS用ダミー");
		GlobalUtil.checkString(appearCondition3);
		productAppearCondition1 = loadString(R.string.vs_productAppearCondition1,"iOS用ダミー");
		GlobalUtil.checkString(productAppearCondition1);
		productAppearCondition2 = loadString(R.string.vs_productAppearCondition2,"iOS用ダミー");
		GlobalUtil.checkString(productAppearCondition2);
		productAppearCondition3 = loadString(R.string.vs_productAppearCondition3,"iOS用ダミー");
		GlobalUtil.checkString(productAppearCondition3);
		productAppearCondition4 = loadString(R.string.vs_productAppearCondition4,"iOS用ダミー");
		GlobalUtil.checkString(productAppearCondition4);
		productAppearCondition5 = loadString(R.string.vs_productAppearCondition5,"iOS用ダミー");
		GlobalUtil.checkString(productAppearCondition5);
		productAppearCondition6 = loadString(R.string.vs_productAppearCondition6,"iOS用ダミー");
		GlobalUtil.checkString(productAppearCondition6);
		recover1 = loadString(R.string.vs_recover1,"iOS用ダミー");
		GlobalUtil.checkString(recover1);
		recoverFull = loadString(R.string.vs_recoverFull,"iOS用ダミー");
		GlobalUtil.checkString(recoverFull);
		// goCM is assigned before CMBonus, the reverse of their declared order. The order makes no
		// difference, since each assignment reads only its own resource.
		goCM = loadString(R.string.vs_goCM,"iOS用ダミー");
		GlobalUtil.checkString(goCM);
		CMBonus = loadString(R.string.vs_CMBonus,"iOS用ダミー");
		GlobalUtil.checkString(CMBonus);
		goBonus = loadString(R.string.vs_goBonus,"iOS用ダミー");
		GlobalUtil.checkString(goBonus);
		goBattle = loadString(R.string.vs_goBattle,"iOS用ダミー");
		GlobalUtil.checkString(goBattle);
		getBonus = loadString(R.string.vs_getBonus,"iOS用ダミー");
		GlobalUtil.checkString(getBonus);
		upGoldWithStar = loadString(R.string.vs_upGoldWithStar,"iOS用ダミー");
		GlobalUtil.checkString(upGoldWithStar);
		parcentOffFirst = loadString(R.string.vs_parcentOffFirst,"iOS用ダミー");
		GlobalUtil.checkString(parcentOffFirst);
		parcentOff = loadString(R.string.vs_parcentOff,"iOS用ダミー");
		GlobalUtil.checkString(parcentOff);
		firstPurchaseCrystal1 = loadString(R.string.vs_firstPurchaseCrystal1,"iOS用ダミー");
		GlobalUtil.checkString(firstPurchaseCrystal1);
		firstPurchaseCrystal2 = loadString(R.string.vs_firstPurchaseCrystal2,"iOS用ダミー");
		GlobalUtil.checkString(firstPurchaseCrystal2);
		firstPurchaseCrystal3 = loadString(R.string.vs_firstPurchaseCrystal3,"iOS用ダミー");
		GlobalUtil.checkString(firstPurchaseCrystal3);
		purchaseCrystal1 = loadString(R.string.vs_purchaseCrystal1,"iOS用ダミー");
		GlobalUtil.checkString(purchaseCrystal1);
		GlobalUtil.checkString(loadString(R.string.vs_purchaseCrystal2,"iOS用ダミー"));
		GlobalUtil.checkString(loadString(R.string.vs_purchaseCrystal3,"iOS用ダミー"));
		purchaseCrystal4 = loadString(R.string.vs_purchaseCrystal4,"iOS用ダミー");
		GlobalUtil.checkString(purchaseCrystal4);
		purchaseCrystal5 = loadString(R.string.vs_purchaseCrystal5,"iOS用ダミー");
		GlobalUtil.checkString(purchaseCrystal5);
		purchaseCrystal6 = loadString(R.string.vs_purchaseCrystal6,"iOS用ダミー");
		GlobalUtil.checkString(purchaseCrystal6);
		purchaseCrystal7 = loadString(R.string.vs_purchaseCrystal7,"iOS用ダミー");
		GlobalUtil.checkString(purchaseCrystal7);
		purchaseCrystal8 = loadString(R.string.vs_purchaseCrystal8,"iOS用ダミー");
		GlobalUtil.checkString(purchaseCrystal8);
		challenge = loadString(R.string.vs_challenge,"iOS用ダミー");
		GlobalUtil.checkString(challenge);
		notUse = loadString(R.string.vs_notUse,"iOS用ダミー");
		GlobalUtil.checkString(notUse);
		arrived = loadString(R.string.vs_arrived,"iOS用ダミー");
		GlobalUtil.checkString(arrived);
		unlock = loadString(R.string.vs_unlock,"iOS用ダミー");
		GlobalUtil.checkString(unlock);
		enemyAttack = loadString(R.string.vs_enemyAttack,"iOS用ダミー");
		GlobalUtil.checkString(enemyAttack);
		version2releaseMemory = loadString(R.string.vs_version2releaseMemory,"iOS用ダミー");
		GlobalUtil.checkString(version2releaseMemory);
		SNStoGetItem = loadString(R.string.vs_SNStoGetItem,"iOS用ダミー");
		GlobalUtil.checkString(SNStoGetItem);
		notificationFreeCrystal = loadString(R.string.vs_notificationFreeCrystal,"iOS用ダミー");
		GlobalUtil.checkString(notificationFreeCrystal);
		EVStageAtMenu1 = loadString(R.string.vs_EVStageAtMenu1,"iOS用ダミー");
		GlobalUtil.checkString(EVStageAtMenu1);
		EVStageAtMenu2 = loadString(R.string.vs_EVStageAtMenu2,"iOS用ダミー");
		GlobalUtil.checkString(EVStageAtMenu2);
		EVStageAtMenu3 = loadString(R.string.vs_EVStageAtMenu3,"iOS用ダミー");
		GlobalUtil.checkString(EVStageAtMenu3);
		get = loadString(R.string.vs_get,"iOS用ダミー");
		GlobalUtil.checkString(get);
		getForFree = loadString(R.string.vs_getForFree,"iOS用ダミー");
		GlobalUtil.checkString(getForFree);
		getHiScore = loadString(R.string.vs_getHiScore,"iOS用ダミー");
		GlobalUtil.checkString(getHiScore);
		remindRankingRightButton1 = loadString(R.string.vs_remindRankingRightButton1,"iOS用ダミー");
		GlobalUtil.checkString(remindRankingRightButton1);
		remindRankingRightButton2 = loadString(R.string.vs_remindRankingRightButton2,"iOS用ダミー");
		GlobalUtil.checkString(remindRankingRightButton2);
		retryChance0 = loadString(R.string.vs_retryChance0,"iOS用ダミー");
		GlobalUtil.checkString(retryChance0);
		retryChance1 = loadString(R.string.vs_retryChance1,"iOS用ダミー");
		GlobalUtil.checkString(retryChance1);
		retryChance2 = loadString(R.string.vs_retryChance2,"iOS用ダミー");
		GlobalUtil.checkString(retryChance2);
		retryChance3 = loadString(R.string.vs_retryChance3,"iOS用ダミー");
		GlobalUtil.checkString(retryChance3);
		// vs_playNewGame is checked but not kept, and the stored play text follows it.
		GlobalUtil.checkString(loadString(R.string.vs_playNewGame,"iOS用ダミー"));
		play = loadString(R.string.vs_play,"iOS用ダミー");
		GlobalUtil.checkString(play);
		// The method ends with three lookups that are checked only: vs_oldVersion1, vs_oldVersion2
		// and vs_fullStaminaChance. No field takes them, so reading them elsewhere needs new
		// fields and assignments here.
		GlobalUtil.checkString(loadString(R.string.vs_oldVersion1,"iOS用ダミー"));
		GlobalUtil.checkString(loadString(R.string.vs_oldVersion2,"iOS用ダミー"));
		GlobalUtil.checkString(loadString(R.string.vs_fullStaminaChance,"iOS用ダミー"));
	}
}
