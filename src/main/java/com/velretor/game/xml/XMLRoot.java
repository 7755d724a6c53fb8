/*
 * Sentinel element placed at the bottom of the parse stack. createChildTag returns the wrapped
 * root, so the document's first tag becomes that element, and addChild stores it back.
 */
package com.velretor.game.xml;

import android.content.res.XmlResourceParser;

public class XMLRoot implements IXMLElement {
	
	public IXMLElement child = null;
	
	public XMLRoot(IXMLElement root){
		this.child = root;
	}
	@Override
	public void initAttributes(XmlResourceParser xpp) {
	}

	@Override
	public IXMLElement createChildTag(XmlResourceParser xpp) {
		return child;
	}

	@Override
	public void addChild(IXMLElement child) {
		this.child = child;
	}

	@Override
	public void addText(String text) {
	}

	@Override
	public void endParse() {
	}

}
