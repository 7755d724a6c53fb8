/*
 * Reads and writes versioned files in app-private storage for an IVersionClient. Each file starts
 * with an int version, written as 0 for the current format. On load, 0 goes to loadCurrent, other
 * versions accepted by GameSettings go to loadByVersion, and unrecognized versions read nothing
 * more. The pre hook runs first and the post hook still runs after a caught IOException.
 */
package com.velretor.fish.archive;

import android.content.Context;

import com.velretor.game.GameSettings;
import com.velretor.game.utils.ByteUtil;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ArchiveUtil {

	public static void loadWithVersion(IVersionClient client, InputStream in) throws IOException{
		int version = ByteUtil.readInt(in);
		if(version == 0){
			client.loadCurrent(in);
		}else if(GameSettings.isValidVersion(version)){
			client.loadByVersion(in, version);
		}
	}
	
	public static void saveWithVersion(IVersionClient client, OutputStream out) throws IOException{
		ByteUtil.writeInt(0, out);
		client.writeCurrent(out);
	}
	
	public static void loadData(IVersionClient client, Context context, String data){
		client.preLoad();
		try{
			FileInputStream in = context.openFileInput(data);
			try{
				if(in != null){
					loadWithVersion(client, in);
				}
			}finally{
				in.close();
			}
		}catch(IOException e){
			e.printStackTrace();
		}
		client.postLoad();
	}
	
	public static void saveData(IVersionClient client, Context context, String data){
		client.preSave();
		try{
			FileOutputStream fout = context.openFileOutput(data, Context.MODE_PRIVATE);
			try{
				saveWithVersion(client, fout);
				fout.flush();
			}finally{
				fout.close();
			}
		}catch(IOException e){
			e.printStackTrace();
		}
		client.postSave();
	}
}
