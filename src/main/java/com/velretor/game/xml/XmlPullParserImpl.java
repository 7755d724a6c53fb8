/*
 * Builds an element tree from an Android XML resource parser by passing each pull event to the
 * element on top of a stack. A sentinel XMLRoot sits at the bottom, so the first start tag yields
 * the caller's root. Each start tag's element is created, initialised, attached and pushed. Its
 * end tag pops it and calls endParse.
 */
package com.velretor.game.xml;

import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlPullParserImpl {
	public static IXMLElement parse(XmlResourceParser parser,IXMLElement root) {
		try {
			// Moves off the parser's initial position before the loop reads its first event type.
			parser.next();
			int event = parser.getEventType();
			String notes = "";
			XMLRoot xmlroot = new XMLRoot(root);
			Stack<IXMLElement> stack = new Stack<IXMLElement>();
			stack.push(xmlroot);
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_TAG: {
					IXMLElement childTag = stack.lastElement().createChildTag(
							parser);
					childTag.initAttributes(parser);
					stack.lastElement().addChild(childTag);
					stack.push(childTag);
					break;
				}
				case XmlPullParser.END_TAG: {
					// endParse runs only after all nested children and text have been added to
					// this element.
					IXMLElement pop = stack.pop();
					pop.endParse();

					break;
				}
				case XmlPullParser.TEXT: {
					notes = parser.getText();
					stack.lastElement().addText(notes);
					break;
				}
				default:
					break;
				}

				event = parser.next();
			}
			return  xmlroot.child;
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Parse or I/O failures print a stack trace and return null.
		return null;
	}

}
