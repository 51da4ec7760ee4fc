/*
 * Looks up resources of one package by name: each name and resource type become an id through
 * Resources.getIdentifier, and the value, layout, view or animation is then loaded by that id.
 * loadAnimation gets an XML parser for an anim resource, and parseAnimation walks its tags,
 * building Animation objects and nesting them into AnimationSets.
 */
package com.seltatra.gaia.client.stub;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ResourceHelper
{
	private Resources resources;

	private String packageName;

	public ResourceHelper(Resources res, String packageName)
	{
		resources = res;
		this.packageName = packageName;
	}

	/**
	 * 递归解析动画属性
	 */
	private Animation parseAnimation(Context context, XmlPullParser parser, AnimationSet set, AttributeSet attrs)
			throws XmlPullParserException, IOException
	{
		Animation animation = null;
		// Depth of the tag that opened this level; 0 on the first call, at the document start.
		int outerDepth = parser.getDepth();
		int type;
		int depth;
		while ((type = parser.next()) != XmlPullParser.END_DOCUMENT &&
				((depth = parser.getDepth()) >= outerDepth || type != XmlPullParser.END_TAG))
		{
			// An end tag at outerDepth closes the set being filled, so the nested call returns; at
			// the top level outerDepth is 0, no end tag matches, and the loop runs to
			// END_DOCUMENT.
			if (type == XmlPullParser.END_TAG && depth <= outerDepth)
			{
				break;
			}
			if (type != XmlPullParser.START_TAG)
			{
				continue;
			}
			String name = parser.getName();
			if (name.equals("set"))
			{
				// The set is built before recursing because attrs reads the tag the parser is on
				// now. Example: for <set><alpha/><scale/></set> the top call makes the set, the
				// nested call adds alpha and scale and stops at </set>, and the top call returns
				// the set.
				animation = new AnimationSet(context, attrs);
				/* if 是AnimationSet 则 recursive内部标签*/
				parseAnimation(context, parser, (AnimationSet) animation, attrs);
			}
			else if (name.equals("alpha"))
			{
				animation = new AlphaAnimation(context, attrs);
			}
			else if (name.equals("scale"))
			{
				animation = new ScaleAnimation(context, attrs);
			}
			else if (name.equals("rotate"))
			{
				animation = new RotateAnimation(context, attrs);
			}
			else if (name.equals("translate"))
			{
				animation = new TranslateAnimation(context, attrs);
			}
			else
			{
				// Unknown tags escape as RuntimeException, which loadAnimation does not catch.
				throw new RuntimeException("Unknown animation name: " + parser.getName());
			}
			// Only children are added; at the top level set is null and the last built animation
			// is returned.
			if (set != null)
			{
				set.addAnimation(animation);
			}
		}

		return animation;
	}

	public int getDrawableId(String name)
	{
		return resources.getIdentifier(name, "drawable", packageName);
	}

	public Animation loadAnimation(Context context, String animationName)
	{
		XmlPullParser parser = getAnimationParser(animationName);
		AttributeSet attributeset = Xml.asAttributeSet(parser);
		Animation animation = null;
		try
		{
			// Parse or read errors are printed and null is returned.
			animation = parseAnimation(context, parser, null, attributeset);
		}
		catch (XmlPullParserException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return animation;

	}

	public int getAnimId(String name)
	{
		return resources.getIdentifier(name, "anim", packageName);
	}

	public XmlPullParser getAnimationParser(String name)
	{
		int id = getAnimId(name);
		// For an unknown name the id is 0 and Resources throws NotFoundException; the same holds
		// for each getter below that loads by id.
		return resources.getAnimation(id);
	}

	public int getColor(String name)
	{
		return resources.getColor(getColorId(name));
	}

	public int getColorId(String name)
	{
		return resources.getIdentifier(name, "color", packageName);
	}

	public float getDimension(String name)
	{
		return resources.getDimension(getDimenId(name));
	}

	public int getDimenId(String name)
	{
		return resources.getIdentifier(name, "dimen", packageName);
	}

	public Drawable getDrawable(String name)
	{
		return resources.getDrawable(getDrawableId(name));
	}

	public int getLayoutId(String name)
	{
		return resources.getIdentifier(name, "layout", packageName);
	}

	public View inflateLayout(Context context, String name)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with no parent leaves the root's layout parameters unapplied.
		return inflater.inflate(resources.getLayout(getLayoutId(name)), null);
	}

	public String getString(String name)
	{
		return resources.getString(getStringId(name));
	}

	public int getStringId(String name)
	{
		return resources.getIdentifier(name, "string", packageName);
	}

	public int getStyleId(String name)
	{
		return resources.getIdentifier(name, "style", packageName);
	}

	public View findView(View view, String name)
	{
		return view.findViewById(getViewId(name));
	}

	public int getViewId(String name)
	{
		return resources.getIdentifier(name, "id", packageName);
	}
}
