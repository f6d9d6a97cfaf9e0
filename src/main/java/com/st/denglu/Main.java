/*
 * Sets up the game window and a mm.purchasesdk billing session, registers the Android dialogs the
 * game uses, and loads assets and scenes by step id. init creates the progress dialog, the
 * IAPHandler and the IAPListener, then starts Purchase.init and leaves the dialog showing until
 * dismissProgressDialog is called. main registers the dialogs, and the confirm buttons of the two
 * purchase dialogs post an order to the main thread. IAPListener then applies the reward according
 * to Main.state.
 */
package com.st.denglu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.st.template.R;
import com.t3.denglu.Scene.CoverScene;
import com.t3.denglu.Scene.GameScene;
import com.t3.denglu.Scene.MenuScene;
import com.t3.denglu.Scene.Select_Snece;
import com.t3.denglu.Scene.ShopScenen;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.AndroidDialog;

import mm.purchasesdk.Purchase;

public class Main extends MainGame implements View.OnClickListener
{
	/**
	 * Set in init; the order runnables reach the listener through it, so init must run before any
	 * purchase is started.
	 */
	public static Main instance;
	
	/**
	 * Passed to setAppInfo and also shown in the window title.
	 */
	private static final String APPID = "YOUR_APP_ID";//应用ID
	private static final String APPKEY = "YOUR_APP_KEY";//密钥
	/**
	 * Ordered by huoqugengduo, while LEASE_PAYCODE2 is ordered by jiesuoguanka.
	 */
	public static final String LEASE_PAYCODE1 = "30000288118001";//计费代码
	public static final String LEASE_PAYCODE2 = "30000288118002";
	
	/**
	 * These hold the ids returned by addAndroidDialog in main, so each dialog can later be shown
	 * by id; they stay 0 until main runs.
	 */
	public static int buy1;
	public static int buy2;
	public static int isexit;
	public static int shops;
	public static int shopCanCel1;
	public static int shopCanCel2;
	public static int shopCanCel3;
	public static int shopCanCel4;	
	/**
	 * After the level purchase, IAPListener sets LEVEL to 5 and chenggong to 2 and saves both.
	 */
	public static int LEVEL = 1;
	public static int chenggong = 1;
	/**
	 * Read by IAPListener.onBillingFinish to choose the reward: 1 grants 5000 money, and 2 grants
	 * level 5.
	 */
	public static int state;
	public Context context;
	public IAPListener mListener;
	public static Purchase purchase;
	public EditText mPaycodeView;
	public ProgressDialog mProgressDialog;
	@Override
	public void init()
	{
		setSize(480, 800);
		instance = this;
		setTitle(getResources().getString(R.string.app_name) + "(APPID:" + APPID + ")");
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setMessage("请稍候...");
		// The SDK is initialized with the framework's activity, not with this object.
		context = this.d_activity;
		IAPHandler iapHandler = new IAPHandler(this);
		mListener = new IAPListener(this, iapHandler);
		purchase = Purchase.getInstance();
		// Each SDK call is wrapped on its own, so init is still attempted when setAppInfo fails;
		// failures are only printed.
		try {
			purchase.setAppInfo(APPID, APPKEY);//设置基本参数
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			purchase.init(context, mListener);//执行初始化
		} catch (Exception e) {
		  	e.printStackTrace();
		}
		// The dialog stays up until dismissProgressDialog is called; IAPListener calls it after
		// billing and query results.
		showProgressDialog();
			
		
	}
	
	 /**
	  * Recreates the dialog if it is null and calls show only when it is not already visible, so
	  * repeated calls show one dialog.
	  */
	 private void showProgressDialog(){
	    	if(mProgressDialog == null){
		    	mProgressDialog = new ProgressDialog(this);
		    	mProgressDialog.setIndeterminate(true);
				mProgressDialog.setMessage("请稍候.....");
	    	}
	    	if(!mProgressDialog.isShowing()){
	    		mProgressDialog.show();
	    	}
	    }
	 
	 
	/**
	 * Does nothing when there is no dialog or when it is already hidden.
	 */
	public void dismissProgressDialog(){
		if(mProgressDialog != null && mProgressDialog.isShowing()){
			mProgressDialog.dismiss();
		}
	}
	@Override
	public void main()
	{
		MainGame.setBackgroundColour(-1);
		this.d_activity.isShowFps(false);

		// Confirming calls MenuScene.menuScene.back_level(), while cancelling only closes the
		// dialog.
		isexit=addAndroidDialog(new AndroidDialog(){
			@Override
			public Dialog showDialog()
			{
				Dialog exit = new AlertDialog.Builder(d_activity)
					.setTitle("返回列表")
					.setMessage("确定返回列表?")
					.setNegativeButton("取消",new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog,
								int which)
						{}
					})
					.setNeutralButton("确定",new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog,
								int which)
						{
							MenuScene.menuScene.back_level();//返回列表
						}
					})
					.show();
				return exit;
			}
		});

		// Confirming starts the LEASE_PAYCODE1 order through huoqugengduo; the reward is applied
		// only later, in IAPListener.onBillingFinish.
		buy1=addAndroidDialog(new AndroidDialog(){
			@Override
			public Dialog showDialog()
			{
				Dialog buy1 = new AlertDialog.Builder(d_activity)
					.setTitle("购买勋章")
					.setMessage("确认花费2元购买5000勋章吗?")
					.setNegativeButton("取消",new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog,
								int which)
						{}
					})
					.setNeutralButton("确定",new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog,
								int which)
						{
							Main.this.huoqugengduo();
						}
					})
					.show();
				return buy1;
			}
		});

		// Confirming orders LEASE_PAYCODE2 through jiesuoguanka.
		buy2=addAndroidDialog(new AndroidDialog(){
			@Override
			public Dialog showDialog()
			{
				Dialog buy2 = new AlertDialog.Builder(d_activity)
					.setTitle("购买全部关卡")
					.setMessage("确认花费2元全部关卡吗?")
					.setNegativeButton("取消",new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog,
								int which)
						{}
					})
					.setNeutralButton("确定",new DialogInterface.OnClickListener(){
						public void onClick(DialogInterface dialog,
								int which)
						{
							Main.this.jiesuoguanka();
						}
					})
					.show();
				return buy2;
			}
		});
		
		//不需要修复防御工事
				shopCanCel1=addAndroidDialog(new AndroidDialog(){
					@Override
					public Dialog showDialog()
					{

						
						Dialog shopCanCel = new AlertDialog.Builder(d_activity)
							.setTitle("提示")
							.setMessage("不需要修复防御工事")
							.setNegativeButton("确认",new DialogInterface.OnClickListener(){
								public void onClick(DialogInterface dialog,
										int which)
								{}
							})
							.show();
						return shopCanCel;
					}
				});
				
		//勋章不足
				shopCanCel2=addAndroidDialog(new AndroidDialog(){
					@Override
					public Dialog showDialog()
					{

						
						Dialog shopCanCel = new AlertDialog.Builder(d_activity)
							.setTitle("提示")
							.setMessage("勋章不足")
							.setNegativeButton("确认",new DialogInterface.OnClickListener(){
								public void onClick(DialogInterface dialog,
										int which)
								{
									
								}
							})
							.show();
						return shopCanCel;
					}
				});	
		
		//已是最新武器
				shopCanCel3=addAndroidDialog(new AndroidDialog(){
					@Override
					public Dialog showDialog()
					{

						
						Dialog shopCanCel = new AlertDialog.Builder(d_activity)
							.setTitle("提示")
							.setMessage("已是最新武器，不需要再购买")
							.setNegativeButton("确认",new DialogInterface.OnClickListener(){
								public void onClick(DialogInterface dialog,
										int which)
								{}
							})
							.show();
						return shopCanCel;
					}
				});	
				
		//防护装甲未破损
				shopCanCel4=addAndroidDialog(new AndroidDialog(){
					@Override
					public Dialog showDialog()
					{

						
						Dialog shopCanCel = new AlertDialog.Builder(d_activity)
							.setTitle("提示")
							.setMessage("防护装甲未破损暂时不需要购买")
							.setNegativeButton("确认",new DialogInterface.OnClickListener(){
								public void onClick(DialogInterface dialog,
										int which)
								{}
							})
							.show();
						return shopCanCel;
					}
				});	
		
		
	}

	
	
	/**
	 * Runs one loading step per id; ids without a case, such as 7 to 9 or any id above 11, do
	 * nothing.
	 */
	public static void onLoading(int id)
	{
		switch (id)
		{
			case 0://加载资源
				t3.imgMgr.loadImageForDir("image");
				break;

			case 1:
				t3.imgMgr.loadImageForDir("levels");
				break;
			case 2:// 敌人
				t3.imgMgr.loadImageForDir("enemy");
				break;
			case 3://特效
				t3.imgMgr.loadImageForDir("effect");
				break;
			case 4://切分 bomb1 图片
				// Uses getImageset, so the bomb1 imageset must already be loaded when step 4 runs.
				t3.imgMgr.getImageset("bomb1").createImage( "" ,1,6);
				break; 
			case 5://输赢展示
				t3.imgMgr.loadImageForDir("win");
				break;
			case 6:
				t3.imgMgr.loadImageForDir("Bitmap/LevelSelect");
				break;
			case 10://加载声音
				t3.gameAudio.initialize("audio");
				// Looping is set right after initialize, which must have loaded the clips named
				// bj0 and bj.
				t3.gameAudio.get("bj0").setLooping(true);
				t3.gameAudio.get("bj").setLooping(true);
				break;
			case 11:// 场景添加
				// All five scenes are added with true, and only cover is shown at the end of this
				// step.
				t3.sceneMgr.addScene(new CoverScene(), true);
				t3.sceneMgr.addScene(new GameScene(), true);
				t3.sceneMgr.addScene(new MenuScene(), true);
				t3.sceneMgr.addScene(new ShopScenen(), true);
				t3.sceneMgr.addScene(new Select_Snece(), true);
				t3.sceneMgr.getScene("cover").show(false);
				break;
		}


	}

	@Override
	public boolean KeyUp(int key, KeyEvent event)
	{
		// Returning false leaves key-up events unhandled here.
		return false;
	}


	@Override
	public void onClick(View v)
	{	
		
	}
		 
	
	/**
	 * Posts the order to the main looper so purchase.order runs on the UI thread; it reads the
	 * static instance, which is set in init.
	 */
	public void huoqugengduo()
	{
		
		
		new Handler(Looper.getMainLooper()).post(new Runnable()
        {

            public void run()
            {
			purchase.order(Main.d_activity, LEASE_PAYCODE1, instance.mListener);//调用订购接口 			
            }
            
        });
	}
	
	/**
	 * Works like huoqugengduo but orders LEASE_PAYCODE2; the result reaches
	 * IAPListener.onBillingFinish, which uses Main.state to pick the reward.
	 */
	public void jiesuoguanka()
	{	
		
		new Handler(Looper.getMainLooper()).post(new Runnable()
        {

            public void run()
            {
			purchase.order(Main.d_activity, LEASE_PAYCODE2, instance.mListener);//调用订购接口 			
            }
            
        });
	}
}
