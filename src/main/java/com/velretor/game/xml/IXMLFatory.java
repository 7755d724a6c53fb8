/*
 * Declares one method that turns the parser's current position into an element.
 */
package com.velretor.game.xml;

import android.content.res.XmlResourceParser;

public interface IXMLFatory {
	public IXMLElement createTag(XmlResourceParser xpp);
}
