/*
 * Hooks that ArchiveUtil calls around each load and save, plus the readers for current and older
 * formats and the current-format writer.
 */
package com.velretor.fish.archive;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface IVersionClient {
	
	void preLoad();
	
	void postLoad();
	
	void preSave();
	
	void postSave();
	
	void loadByVersion(InputStream in, int version) throws IOException;
	
	void loadCurrent(InputStream in) throws IOException;
	
	void writeCurrent(OutputStream out) throws IOException;
}
