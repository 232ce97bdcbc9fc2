/*
 * Shows one fruit or vegetable picture at a time, lets the user step through them with the left
 * and right arrows, and plays a knife animation with sounds when the picture is touched. A
 * background thread posts a tick every 20 ms to CAniHandler while m_bPause is false, so SetAni
 * runs on the UI thread to swap the knife frames, count strokes, switch to the second picture and
 * speak the name. Touching the picture clears m_bPause to start a run; SetAni, ResetPage and
 * onPause set it back. The four tables are indexed by m_nFruitMode, and all playback shares
 * m_hSound, which is released before each new clip. A banner ad sits in its own frame and follows
 * the pause, resume and destroy calls.
 */
package ralsavo.baby.fruit;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Calendar;

public class BabyFruitActivity extends Activity
{
	/**
	 * Created on the UI thread in onCreate; SpeakFruit posts what 0 to it, and handleMessage
	 * ignores the message contents.
	 */
	Handler    mHandler;
	
	CAniHandler  m_hAniHandler;
	CAniThread   m_hAniThread;
	/**
	 * True while no cut is running; the animation thread posts ticks only while it is false, and
	 * the touch handler and delayed speaker start sounds only while it is true.
	 */
	Boolean      m_bPause = true;
	
	/**
	 * The single player for every clip; each new clip releases the old one first, so at most one
	 * plays at once. MediaPlayer.create can return null, which every use checks.
	 */
	MediaPlayer  m_hSound;
	
	/**
	 * Tick counter cycling 0 to 10 in SetAni; at 20 ms per tick one knife stroke spans 11 ticks,
	 * about 220 ms.
	 */
	int          m_nAniCnt   = 0;
	
	int          m_nWidth  = 0;
	int          m_nHeight = 0;
	int          m_nAddValue = -2;
	
	/**
	 * Knife strokes in the current run, bumped on tick 5 of each cycle and set back to 0 by
	 * ResetPage and after passing 16.
	 */
	int          m_nTurnCnt = 0;	
	
	Toast        m_hToast = null ;
	/**
	 * Seconds since midnight of the first back press, or 0 when no exit press is pending.
	 */
	private int  m_nExitDelay = 0;
	
	/**
	 * The mode values double as array indexes. Keep them contiguous from 0, because the arrow
	 * buttons wrap between 0 and FRUITMODE_MAX.
	 */
	int          FRUITMODE_APPLE       = 0;
	int          FRUITMODE_WATERMELON  = 1;
	int          FRUITMODE_BANANA      = 2;
	int          FRUITMODE_BROCCOLI    = 3;
	int          FRUITMODE_CABBAGE     = 4;
	int          FRUITMODE_CARROT      = 5;
	int          FRUITMODE_CUCUMBER    = 6;
	int          FRUITMODE_KIWI        = 7;
	int          FRUITMODE_LEMON       = 8;
	int          FRUITMODE_ORANGE      = 9;
	int          FRUITMODE_RADISH      = 10;
	int          FRUITMODE_PAPRIKA     = 11;
	int          FRUITMODE_PERSIMMON   = 12;
	int          FRUITMODE_PUMPKIN     = 13;
	int          FRUITMODE_STRAWBERRY  = 14;
	int          FRUITMODE_TOMATO      = 15;
	int          FRUITMODE_ASIA_CABBAGE = 16;
	int          FRUITMODE_KOREANMELON = 17;
	int          FRUITMODE_POTATO      = 18;
	
	/**
	 * Field initializers run in textual order, so this line and the arrays below must stay after
	 * the constants. A new mode needs FRUITMODE_MAX moved and all four tables filled; an unfilled
	 * slot stays 0, which is not a valid resource id.
	 */
	int          FRUITMODE_MAX         = FRUITMODE_POTATO; 
	/**
	 * Current index into the four tables; the arrow handlers keep it within 0 to FRUITMODE_MAX.
	 */
	int          m_nFruitMode          = FRUITMODE_APPLE;
	
	
	/**
	 * Whole picture per mode, shown while idle and during strokes 1 to 8.
	 */
	int[]        m_arrFruitAni1 = new int[FRUITMODE_MAX+1];
	/**
	 * Picture shown from stroke 9 on.
	 */
	int[]        m_arrFruitAni2 = new int[FRUITMODE_MAX+1];
	/**
	 * Touch sound per mode; every entry is filled with the same clip.
	 */
	int[]        m_arrFruitSound = new int[FRUITMODE_MAX+1];
	/**
	 * Spoken name per mode, played by mHandler and by SetAni at stroke 9.
	 */
	int[]        m_arrFruitSpeak = new int[FRUITMODE_MAX+1];
	
	
	private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private PublisherAdView adView  = null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // Lets the hardware volume keys adjust the music stream while this activity is in front,
        // even when nothing is playing.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        FrameLayout hAdFrame = (FrameLayout)findViewById(R.id.AdFrame);        
        
		// Create an ad
        adView = new PublisherAdView(this);
		adView.setAdUnitId(MY_AD_UNIT_ID);
		adView.setAdSizes(AdSize.BANNER);
		hAdFrame.addView(adView);
		
		// Initiate a generic request to load it with an ad
		PublisherAdRequest request = new PublisherAdRequest.Builder().build();
		
		adView.loadAd(request);
		
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			
		});
		
		ImageView hFruit   = (ImageView) findViewById(R.id.wndFruit);        
	    ImageView hRight = (ImageView) findViewById(R.id.btnRight);
	    ImageView hLeft  = (ImageView) findViewById(R.id.btnLeft);
	    
	    
	    // The handler is built here on the UI thread, so SetAni runs there even though the ticks
	    // come from m_hAniThread, and it exists before the thread starts reading it.
	    m_hAniHandler = new CAniHandler();
		m_hAniThread  = new CAniThread();
		m_hAniThread.start();
		
		m_arrFruitAni1[FRUITMODE_APPLE]      = R.drawable.apple;
		m_arrFruitAni2[FRUITMODE_APPLE]      = R.drawable.apple_2;
		
		m_arrFruitAni1[FRUITMODE_WATERMELON] = R.drawable.watermelon;
		m_arrFruitAni2[FRUITMODE_WATERMELON] = R.drawable.watermelon_2;

		m_arrFruitAni1[FRUITMODE_BANANA] = R.drawable.banana;
		m_arrFruitAni2[FRUITMODE_BANANA] = R.drawable.banana_2;
		
		m_arrFruitAni1[FRUITMODE_BROCCOLI] = R.drawable.broccoli;
		m_arrFruitAni2[FRUITMODE_BROCCOLI] = R.drawable.broccoli_2;

		m_arrFruitAni1[FRUITMODE_CABBAGE] = R.drawable.cabbage;
		m_arrFruitAni2[FRUITMODE_CABBAGE] = R.drawable.cabbage_2;
		
		m_arrFruitAni1[FRUITMODE_CARROT] = R.drawable.carrot;
		m_arrFruitAni2[FRUITMODE_CARROT] = R.drawable.carrot_2;

		m_arrFruitAni1[FRUITMODE_CUCUMBER] = R.drawable.cucumber;
		m_arrFruitAni2[FRUITMODE_CUCUMBER] = R.drawable.cucumber_2;
		
		m_arrFruitAni1[FRUITMODE_KIWI] = R.drawable.kiwi;
		m_arrFruitAni2[FRUITMODE_KIWI] = R.drawable.kiwi_2; 

		m_arrFruitAni1[FRUITMODE_LEMON] = R.drawable.lemon;
		m_arrFruitAni2[FRUITMODE_LEMON] = R.drawable.lemon_2;

		m_arrFruitAni1[FRUITMODE_ORANGE] = R.drawable.orange;
		m_arrFruitAni2[FRUITMODE_ORANGE] = R.drawable.orange_2;

		m_arrFruitAni1[FRUITMODE_RADISH] = R.drawable.white_radish;
		m_arrFruitAni2[FRUITMODE_RADISH] = R.drawable.white_radish_2;
		
		m_arrFruitAni1[FRUITMODE_PAPRIKA] = R.drawable.paprika;
		m_arrFruitAni2[FRUITMODE_PAPRIKA] = R.drawable.paprika_2;
		
		m_arrFruitAni1[FRUITMODE_PERSIMMON] = R.drawable.persimmon;
		m_arrFruitAni2[FRUITMODE_PERSIMMON] = R.drawable.persimmon_2;
		
		m_arrFruitAni1[FRUITMODE_PUMPKIN] = R.drawable.pumpkin;
		m_arrFruitAni2[FRUITMODE_PUMPKIN] = R.drawable.pumpkin_2;
		
		m_arrFruitAni1[FRUITMODE_STRAWBERRY] = R.drawable.strawberry;
		m_arrFruitAni2[FRUITMODE_STRAWBERRY] = R.drawable.strawberry_2;

		m_arrFruitAni1[FRUITMODE_TOMATO] = R.drawable.tomato;
		m_arrFruitAni2[FRUITMODE_TOMATO] = R.drawable.tomato_2;

		m_arrFruitAni1[FRUITMODE_ASIA_CABBAGE] = R.drawable.asia_cabbage;
		m_arrFruitAni2[FRUITMODE_ASIA_CABBAGE] = R.drawable.asia_cabbage_2;

		m_arrFruitAni1[FRUITMODE_KOREANMELON] = R.drawable.koreanmelon;
		m_arrFruitAni2[FRUITMODE_KOREANMELON] = R.drawable.koreanmelon_2;
		
		m_arrFruitAni1[FRUITMODE_POTATO] = R.drawable.potato;
		m_arrFruitAni2[FRUITMODE_POTATO] = R.drawable.potato_2;
		

		m_arrFruitSound[FRUITMODE_APPLE] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_WATERMELON] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_BANANA] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_BROCCOLI] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_CABBAGE] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_CARROT] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_CUCUMBER] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_KIWI] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_LEMON] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_ORANGE] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_RADISH] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_PAPRIKA] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_PERSIMMON] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_PUMPKIN] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_STRAWBERRY] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_TOMATO] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_ASIA_CABBAGE] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_KOREANMELON] = R.raw.cutting;
		m_arrFruitSound[FRUITMODE_POTATO] = R.raw.cutting;

		m_arrFruitSpeak[FRUITMODE_APPLE] = R.raw.apple;
		m_arrFruitSpeak[FRUITMODE_WATERMELON] = R.raw.watermelon;
		m_arrFruitSpeak[FRUITMODE_BANANA] = R.raw.banana;
		m_arrFruitSpeak[FRUITMODE_BROCCOLI] = R.raw.broccoli;
		m_arrFruitSpeak[FRUITMODE_CABBAGE] = R.raw.cabbage;
		m_arrFruitSpeak[FRUITMODE_CARROT] = R.raw.carrot;
		m_arrFruitSpeak[FRUITMODE_CUCUMBER] = R.raw.cucumber;
		m_arrFruitSpeak[FRUITMODE_KIWI] = R.raw.kiwi;
		m_arrFruitSpeak[FRUITMODE_LEMON] = R.raw.lemon;
		m_arrFruitSpeak[FRUITMODE_ORANGE] = R.raw.orange;
		m_arrFruitSpeak[FRUITMODE_RADISH] = R.raw.white_radish;
		m_arrFruitSpeak[FRUITMODE_PAPRIKA] = R.raw.paprika;
		m_arrFruitSpeak[FRUITMODE_PERSIMMON] = R.raw.persimmon;
		m_arrFruitSpeak[FRUITMODE_PUMPKIN] = R.raw.pumkin;
		m_arrFruitSpeak[FRUITMODE_STRAWBERRY] = R.raw.strawberry;
		m_arrFruitSpeak[FRUITMODE_TOMATO] = R.raw.tomato;
		m_arrFruitSpeak[FRUITMODE_ASIA_CABBAGE] = R.raw.asia_cabbage;
		m_arrFruitSpeak[FRUITMODE_KOREANMELON] = R.raw.koreanmelon;
		m_arrFruitSpeak[FRUITMODE_POTATO] = R.raw.potato;
		
		// Preloads the touch sound for mode 0; the first touch releases this player and creates a
		// fresh one.
		m_hSound = MediaPlayer.create(getBaseContext(),m_arrFruitSound[m_nFruitMode]); 
		
		
	    DisplayMetrics m = new DisplayMetrics();  
	    getWindowManager().getDefaultDisplay().getMetrics(m);
	    
	    m_nWidth  = m.widthPixels;
	    m_nHeight = m.heightPixels;
	    
	    // The picture has not been measured yet in onCreate, so a fixed 150 px half width is
	    // assumed; on a 1080 px wide screen the left margin is 390.
	    SetFruitMargin(m_nWidth/2 - 150);
		
	    
		// Speaks the name of the current fruit (delayed by SpeakFruit)
		mHandler = new Handler()
  	    {
  	    	public void handleMessage(android.os.Message msg) 
  	    	{
  	    		// Speaks only when idle; during a run SetAni speaks the name itself at stroke 9.
  	    		if(m_bPause)
  	    		{
  	    			if(m_hSound != null)
  	    				m_hSound.release();
  	  			
  					m_hSound = MediaPlayer.create(getBaseContext(),m_arrFruitSpeak[m_nFruitMode]);  			
  					if(m_hSound != null)
  						m_hSound.start();
  	    		}
  	    	};
  	    	
  	    	
  	    	
  	    };
		
  	    hFruit.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) 
			{
				// The sound restarts only when idle; touches during a run still show the knife and
				// keep m_bPause false without restarting the sound or the counters.
				if(m_bPause)
				{
					if(m_hSound != null)
						m_hSound.release();
			  			
					m_hSound = MediaPlayer.create(getBaseContext(),m_arrFruitSound[m_nFruitMode]);  			
					if(m_hSound != null)
					{
						m_hSound.start();
						m_hSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() 
		  		  		{
		  		  			
		  					@Override
		  					public void onCompletion(MediaPlayer mp) 
		  					{
		  					}
		  				});
						
					}
				}
				
				ImageView hKnife = (ImageView) findViewById(R.id.wndKnife);  
	  			hKnife.setVisibility(View.VISIBLE);
	  			
	  			// Clearing the flag lets the thread start ticking; m_nTurnCnt is already 0 here,
	  			// from ResetPage or from SetAni after stroke 16.
	  			m_bPause = false;
	  			
				return false;
			}
		});
		
	    
	    hRight.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) 
			{
			    ImageView hFruit   = (ImageView) findViewById(R.id.wndFruit); 
				
				// Wraps around: from 18, the increment gives 19, which becomes 0; the left arrow
				// turns -1 into 18.
				m_nFruitMode++;
					
				if(m_nFruitMode > FRUITMODE_MAX)
					m_nFruitMode = 0; 
					
				hFruit.setImageDrawable(getResources().getDrawable(m_arrFruitAni1[m_nFruitMode]));
					
				ResetPage();
					
				// ResetPage has just set m_bPause to true, so the queued message speaks the new
				// name after 300 ms.
				SpeakFruit();
				
				return false;
			}
		});
	    
	    hLeft.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				
			    ImageView hFruit   = (ImageView) findViewById(R.id.wndFruit); 
				
				m_nFruitMode--;
				
				if(m_nFruitMode < 0)
					m_nFruitMode = FRUITMODE_MAX; 
				
				hFruit.setImageDrawable(getResources().getDrawable(m_arrFruitAni1[m_nFruitMode]));

				ResetPage();
				
				SpeakFruit();
				
				return false;
			}
		});
	    
    }
    
    @Override
    public void onBackPressed() {
    	
    	// Seconds since midnight; at 14:05:30 this is 30 + 300 + 50400 = 50730.
    	int nCurSecond = 0; 
    	
		Calendar c = Calendar.getInstance();
		
		
		nCurSecond += c.get(Calendar.SECOND);
		nCurSecond += c.get(Calendar.MINUTE) * 60;
		nCurSecond += c.get(Calendar.HOUR_OF_DAY) * 3600;
		
		// A press at 50731 after one at 50730 gives 1 and exits; a press at 50732 gives 2, clears
		// the pending press and shows the toast again.
		if(nCurSecond - m_nExitDelay >= 2)
		{
			m_nExitDelay = 0;
		}
			

		if(m_nExitDelay == 0)
		{
	    	m_hToast = Toast.makeText(this,
				   "Press Again To Exit",
				   Toast.LENGTH_SHORT);
		m_hToast.show();
		m_nExitDelay = nCurSecond;
		}
		else
		{
		if(m_hToast != null)
			m_hToast.cancel();
		
	    super.onBackPressed();
		}
    }
    
    @Override
    protected void onDestroy() {
      if (adView != null) {
          adView.destroy();
      }
      // onTerminate only clears a flag; the loop notices it after its current 20 ms sleep.
      m_hAniThread.onTerminate();
      // Drops a queued spoken name so it cannot create a new player after this release.
      mHandler.removeMessages(0);
      if(m_hSound != null)
    	  m_hSound.release();
      super.onDestroy();
    }
    
    
    /**
     * Stops the current clip but keeps the player, which the next sound releases. It recenters
     * using the measured width, ends any run and hides the knife.
     */
    public void ResetPage()
    {
    	
      m_nAddValue = -2;
	  m_nTurnCnt = 0;
	  
	  if(m_hSound != null)
		  m_hSound.stop();
	  
	  ImageView hKnife = (ImageView) findViewById(R.id.wndKnife);
	  hKnife.setVisibility(View.INVISIBLE);
	  
	  ImageView hFruit   = (ImageView) findViewById(R.id.wndFruit);        
	  hFruit.setImageDrawable(getResources().getDrawable(m_arrFruitAni1[m_nFruitMode]));
		
	  int nFruitWidth = hFruit.getWidth();
	  
	  // A 1080 px screen and a 400 px picture give a margin of 540 - 200 = 340.
	  SetFruitMargin(m_nWidth/2 - nFruitWidth/2);
	  
	  m_bPause = true;
    
    }
    
     
    // Ticks the knife animation every 20 ms while not paused
    class CAniThread extends Thread
  	{
  		/**
  		 * Set false only by onTerminate; the loop reads it once per pass.
  		 */
  		Boolean  m_bRun = true;
  		
  		
  	public CAniThread()
    {
  		
  	}
  		
    public void onTerminate(){
  	  m_bRun = false;
    }

    public void run()
  	{
  		while(m_bRun == true)
  		{
  		    try{
  		    
  		    if(m_bPause == false)	    	    	
  		    	m_hAniHandler.sendEmptyMessage(0);
  		    
	        // Any exception, including an interrupt, is caught and ignored, so only m_bRun ends
	        // the loop.
	        Thread.sleep(20);
	        }catch(Exception e){}
  		}
  	}
  }
      
  	class CAniHandler extends Handler
  	{
  		public void handleMessage(Message msg)
  		{
  		   SetAni();
  		}
  	}
  	
  	
  	
  	@Override
  	protected void onResume() {
  	    super.onResume();
  	    if (adView != null) {
  	      adView.resume();
  	    }
  	}

  	@Override
  	protected void onPause() {
  		if (adView != null) {
	      adView.pause();
	    }
	    super.onPause();
	    
	    // Stops the sound, hides the knife and sets m_bPause, so the thread stops posting ticks
	    // while the activity is in the background.
	    ResetPage();
  	  
  	}
    
    public void SpeakFruit()
    {
      // Removing the queued message first means that after rapid arrow presses only the last fruit
      // is spoken, 300 ms after the final press.
      mHandler.removeMessages(0);
      mHandler.sendEmptyMessageDelayed(0,300);
      
    }
    
    public void SetFruitMargin(int nMargin)
  	{
  		ImageView hFruit   = (ImageView) findViewById(R.id.wndFruit);        
  		
  		// The picture's parent must be a RelativeLayout, or this cast throws.
  		RelativeLayout.LayoutParams hLParam = (RelativeLayout.LayoutParams)hFruit.getLayoutParams();
  		
  		hLParam.leftMargin   = nMargin;
  		hFruit.setLayoutParams(hLParam);
  		
  		
  		
  	}
  	
  	
  	// After 8 knife cuts the fruit shows cut and its name is spoken; after 16 it resets
  	public void SetAni()
  	{
  		// Counts 1 to 10, then 11 turns into 0; the first knife frame is set at 0 and the second
  		// at 5, so each frame shows for about 5 or 6 ticks.
  		m_nAniCnt++;
  		
  		if(m_nAniCnt > 10)
  			m_nAniCnt = 0;

  		ImageView hKnife =(ImageView)findViewById(R.id.wndKnife); 

  		if(m_nAniCnt == 0)
  		{
  			hKnife.setImageDrawable(getResources().getDrawable(R.drawable.knife_1));

  		}
  		else if(m_nAniCnt == 5)
  		{
  			hKnife.setImageDrawable(getResources().getDrawable(R.drawable.knife_2));
  			m_nTurnCnt++;
  		
  			// Stroke 9 is the first with m_nTurnCnt above 8, so the name starts on the same tick
  			// as the second picture and cuts off the touch sound by releasing its player.
  			if(m_nTurnCnt == 9)
  			{
  			  if(m_hSound != null)
  			    m_hSound.release();
  				  			
  			  m_hSound = MediaPlayer.create(getBaseContext(),m_arrFruitSpeak[m_nFruitMode]);
  			
  			  if(m_hSound != null)
  			    m_hSound.start();
  			  
  			}
  		}
  		
  		

  		// Runs before the block below, so when the count reaches 17 it becomes 0 and that block is
  		// skipped, leaving the whole picture shown. The knife stays hidden, having been hidden at
  		// stroke 9.
  		if(m_nTurnCnt > 16)
  		{ 
  		  m_nTurnCnt = 0;
  		  m_bPause   = true;

  		  ImageView hFruit = (ImageView)findViewById(R.id.wndFruit);
  		  hFruit.setImageDrawable(getResources().getDrawable(m_arrFruitAni1[m_nFruitMode]));
  		    		  
  		}
  		
  		if(m_nTurnCnt > 8)
  		{
  		    // From stroke 9 to 16 this runs on every tick, setting the same picture again every 20
  		    // ms.
  		    hKnife.setVisibility(View.INVISIBLE);
  		  
  		    ImageView hFruit = (ImageView)findViewById(R.id.wndFruit);
  		    hFruit.setImageDrawable(getResources().getDrawable(m_arrFruitAni2[m_nFruitMode]));
  		    
  		    
  		    
  		}
  		
  	}
  	
}
