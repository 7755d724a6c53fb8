/*
 * Callback contract for a pull-parse driver: attributes set once, children and text added, then
 * endParse on the closing tag.
 */
package com.velretor.game.xml;

import android.content.res.XmlResourceParser;

public interface IXMLElement {
	public void initAttributes(XmlResourceParser xpp);
	public IXMLElement createChildTag(XmlResourceParser xpp);
	public void addChild(IXMLElement child);
	public void addText(String text);
	public void endParse();

}
