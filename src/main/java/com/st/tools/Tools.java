/*
 * Static helpers for an Android game: loading bitmaps from resources, drawing a number from a
 * strip of ten digit glyphs, a shared interval timer, rectangle overlap, and saving single ints
 * for money, level, weapon, BiSha count, life and chenggong. Each Save/Load pair writes and reads
 * one int in its own app-private file, and each Load returns 1 when its file cannot be read.
 * drawNumber uses getDigit to size the number when no digit count is given.
 */
package com.st.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;
import android.view.SurfaceView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class Tools
{
	public static Bitmap createBitmapByID(SurfaceView view, int _id)
	{
		Bitmap bitmap = null;
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 uses two bytes per pixel and keeps no alpha channel.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		InputStream is = view.getContext().getResources().openRawResource(_id);
		bitmap = BitmapFactory.decodeStream(is, null, opt);
		try
		{
			// A failed close is only logged; the decoded bitmap is still returned.
			is.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return bitmap;
	}

	public static Bitmap createBitmapByName(SurfaceView view, String _bitmapName)
	{
		// getIdentifier returns 0 when no drawable has that name.
		int id = view.getContext().getResources().getIdentifier(_bitmapName, "drawable", view.getContext().getPackageName());
		return createBitmapByID(view, id);
	}

	public static void drawNumber(Canvas nCanvas, Paint nPaint, Bitmap imgnumber, int num, int x, int y, int digit)
	{

		int offsetW, offsetH, k, n;
		// The glyph image holds digits 0-9 side by side, so each cell is a tenth of its width.
		offsetW = imgnumber.getWidth() / 10;
		offsetH = imgnumber.getHeight();
		boolean necessary = false;
		if (digit == -1)
		{
			digit = getDigit(num);
		}
		else
		{
			// A caller-given digit count makes leading zeros be drawn.
			necessary = true;
		}
		int fn = 1;
		// fn = 10^digit, so the loop starts one place above the top digit: 345 with digit -1 gives
		// fn 1000, whose place yields 0 and is skipped, and then 3, 4 and 5 are drawn.
		for (int i = 0; i < digit; ++i)
		{
			fn *= 10;
		}
		nCanvas.save();
		for (k = fn; k > 0; k /= 10)
		{
			n = (num % (k * 10) / k);
			// Leading zeros are skipped until the first nonzero digit unless forced; k == 1 makes
			// a num of 0 draw as a single 0.
			if (n > 0 || necessary || k == 1)
			{
				if (n >= 0)
				{
					necessary = true;
					// Clipping to one cell and shifting the strip left by n cells leaves only
					// glyph n visible; REPLACE resets the clip for each digit, and restore brings
					// back the earlier clip.
					nCanvas.clipRect(x, y, x + offsetW, y + offsetH, Region.Op.REPLACE);
					nCanvas.drawBitmap(imgnumber, x - n * offsetW, y, nPaint);
					x += offsetW;
				}
			}
		}
		nCanvas.restore();
	}

	public static int getDigit(long n)// 求一个数的位数
	{
		long p = 10;
		// Compares n with 10, 100 and so on, returning the first count whose power exceeds n: 345
		// gives 3, zero or any negative gives 1, and values from 10^18 up give 19.
		for (int i = 1; i < 19; i++)
		{
			if (n < p)
			{
				return i;
			}
			p *= 10;
		}
		return 19;
	}

	public static void drawNumber( Canvas nCanvas, Bitmap numberImg, Paint nPaint, int number, int x, int y)
	{
		int digit = -1;
		Tools.drawNumber( nCanvas, nPaint, numberImg, number, x, y, digit);
		
	}
	
	static long st;
	static long et;
	/**
	 * st and et are static and shared by every caller, so one interval governs all callers; st
	 * starts at 0, so the first call returns true, and later calls return true at most once per
	 * time ms.
	 */
	public static boolean Time(int time)
	{
		boolean ok = false;
		et = System.currentTimeMillis();
		if (et - st > time)
		{
			ok = true;
			et=st =System.currentTimeMillis();
		}
		return ok;
	}
	
	public static boolean isCollsionWithRect(float x1, float y1, float width1, float height1, float x2, float y2, float width2, float height2)
	{	 
		// Rectangles are given as corner and size; each test rejects one side of separation, and
		// touching edges count as no collision, so x1 0 with width 10 against x2 10 fails the
		// second test.
		if (x1 >= x2&&x1 >= x2 + width2){    		return false;   } 
		else if (x1 <= x2&&x1 + width1 <= x2){    		return false;   } 
		else if (y1 >= y2&&y1 >= y2 + height2){    		return false;   }
		else if (y1 <= y2&&y1 + height1 <= y2){    		return false;   } 
		return true; 
	}

	// 保存玩家的钱数
	public static void SaveMoney(int n, Context _context)
	{
		try
		{
			// Mode 0 is private and overwrites, so the file holds one 4-byte big-endian int.
			FileOutputStream ops = _context.openFileOutput("num.Money", 0);// 字节流
			DataOutputStream dos = new DataOutputStream(ops);// 数字类型
			dos.writeInt(n);
			dos.close();
			ops.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// 读取玩家的金钱数
	public static int LoadMoney(Context _context)
	{
		// Stays 1 if the file is missing, too short or unreadable; the exception is only logged.
		int n = 1;
		try
		{
			FileInputStream ops = _context.openFileInput("num.Money");// 字节流
			DataInputStream dos = new DataInputStream(ops);// 数字类型
			n = dos.readInt();
			dos.close();
			ops.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return n;
	}

	// 保存当前的关卡
	public static void SaveLevel(int n, Context _context)
	{
		try
		{
			// Same single-int format as the money file.
			FileOutputStream ops = _context.openFileOutput("num.Level", 0);// 字节流
			DataOutputStream dos = new DataOutputStream(ops);// 数字类型
			dos.writeInt(n);
			dos.close();
			ops.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// 读取当前总关卡
	public static int LoadLevel(Context _context)
	{
		// Stays 1 when no level has been saved yet.
		int n = 1;
		try
		{
			FileInputStream ops = _context.openFileInput("num.Level");// 字节流
			DataInputStream dos = new DataInputStream(ops);// 数字类型
			n = dos.readInt();
			dos.close();
			ops.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return n;
	}

	// 保存当前的武器
	public static void SaveWeapon(int n, Context _context)
	{
		try
		{
			FileOutputStream ops = _context.openFileOutput("num.weapon", 0);// 字节流
			DataOutputStream dos = new DataOutputStream(ops);// 数字类型
			dos.writeInt(n);
			dos.close();
			ops.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// 读取当前总武器数
	public static int LoadWeapon(Context _context)
	{
		// Stays 1 when no weapon has been saved yet.
		int n = 1;
		try
		{
			FileInputStream ops = _context.openFileInput("num.weapon");// 字节流
			DataInputStream dos = new DataInputStream(ops);// 数字类型
			n = dos.readInt();
			dos.close();
			ops.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return n;
	}

	// 保存毕杀OK次数
	public static void SaveBiSha(int n, Context _context)
	{
		try
		{
			FileOutputStream ops = _context.openFileOutput("num.BiSha", 0);// 字节流
			DataOutputStream dos = new DataOutputStream(ops);// 数字类型
			dos.writeInt(n);
			dos.close();
			ops.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// 读取毕杀OK次数
	public static int LoadBiSha(Context _context)
	{
		// Stays 1 when no count has been saved yet.
		int n = 1;
		try
		{
			FileInputStream ops = _context.openFileInput("num.BiSha");// 字节流
			DataInputStream dos = new DataInputStream(ops);// 数字类型
			n = dos.readInt();
			dos.close();
			ops.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return n;
	}

	// 保存关卡总生命
	public static void SaveLife(int n, Context _context)
	{
		try
		{
			FileOutputStream ops = _context.openFileOutput("num.life", 0);// 字节流
			DataOutputStream dos = new DataOutputStream(ops);// 数字类型
			dos.writeInt(n);
			dos.close();
			ops.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// 读取关卡总生命
	public static int LoadLife(Context _context)
	{
		// Stays 1 when no life total has been saved yet.
		int n = 1;
		try
		{
			FileInputStream ops = _context.openFileInput("num.life");// 字节流
			DataInputStream dos = new DataInputStream(ops);// 数字类型
			n = dos.readInt();
			dos.close();
			ops.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return n;
	}
	public static void Savechenggong(int n, Context _context)
	{
		try
		{
			FileOutputStream ops = _context.openFileOutput("num.chenggong", 0);// 字节流
			DataOutputStream dos = new DataOutputStream(ops);// 数字类型
			dos.writeInt(n);
			dos.close();
			ops.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	public static int Loadchenggong(Context _context)
	{
		// Stays 1 when the file is missing or unreadable, as with the other loaders.
		int n = 1;
		try
		{
			FileInputStream ops = _context.openFileInput("num.chenggong");// 字节流
			DataInputStream dos = new DataInputStream(ops);// 数字类型
			n = dos.readInt();
			dos.close();
			ops.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return n;
	}
}
