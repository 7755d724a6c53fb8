/*
 * Contract for objects that save their state to a stream and load it back.
 */
package com.velretor.fish.archive;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ISerializable {

	void load(InputStream in) throws IOException;
	
	void save(OutputStream out) throws IOException;
}
