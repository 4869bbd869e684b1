/*
 * Builds one page of a nested, multi-language menu screen on an Android activity and lets pages,
 * lists and other option objects nest inside it. _initialize must run first: it resets all fields
 * through innerInitialize and _class_globals, then stores the title, summary and icon under a
 * language key. Children are added in order to _mapviews. A page draws itself in two ways:
 * _displayself adds a one-row entry for it to its parent's scroll panel, and clicking that entry
 * calls _displaypage, which builds a full panel with a scroll view and asks every child to draw
 * its own row through DisplaySelf. Opened pages are pushed onto their parent's _mychildren stack,
 * which _handlebackkey walks to close the newest one. A 10 ms one-shot timer reapplies marquee
 * scrolling to every label once the layout is in place.
 */
package b4a.pasagosoft.mlimageview;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cmlpage extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * Layout cursor handed to each child's DisplaySelf: currentTop is the y where the next row
	 * starts, thisPanel is the scroll panel rows are added to, and overallWidth is the scroller's
	 * width.
	 */
	public static class _paraminfo
	{
		public boolean IsInitialized;
		public float currentTop;
		public PanelWrapper thisPanel;
		public float overallWidth;

		public void Initialize()
		{
			IsInitialized = true;
			currentTop = 0f;
			thisPanel = new PanelWrapper();
			overallWidth = 0f;
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Mutable boxes for one value each. A box passed by reference lets every holder see a later
	 * change to value, which is how _preflanguage is shared.
	 */
	public static class _cmllong
	{
		public boolean IsInitialized;
		public long value;

		public void Initialize()
		{
			IsInitialized = true;
			value = 0L;
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	public static class _cmlfloat
	{
		public boolean IsInitialized;
		public float value;

		public void Initialize()
		{
			IsInitialized = true;
			value = 0f;
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	public static class _cmlint
	{
		public boolean IsInitialized;
		public int value;

		public void Initialize()
		{
			IsInitialized = true;
			value = 0;
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	public static class _cmlboolean
	{
		public boolean IsInitialized;
		public boolean value;

		public void Initialize()
		{
			IsInitialized = true;
			value = false;
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	public static class _cmlstring
	{
		public boolean IsInitialized;
		public String value;

		public void Initialize()
		{
			IsInitialized = true;
			value = "";
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Static, so all instances share one sub lookup table, filled by the first innerInitialize
	 * call.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public String _strtitle = "";
	public String _imgtitle = "";
	public String _strsummary = "";
	/**
	 * Title, image and summary texts keyed by language string.
	 */
	public Map _maptitles = null;
	public Map _mapimages = null;
	public Map _mapsummary = null;
	/**
	 * Child option objects keyed by insertion index 0..n-1, so GetValueAt(i) returns them in the
	 * order they were added.
	 */
	public Map _mapviews = null;
	public ActivityWrapper _m_activity = null;
	public LabelWrapper _mytitle = null;
	public LabelWrapper _mysummary = null;
	public LabelWrapper _mydisplaytitle = null;
	public ImageViewWrapper _myimage = null;
	/**
	 * Holds the caller's box rather than a copy, so changing its value and calling _updatelanguage
	 * switches the language.
	 */
	public _cmlstring _preflanguage = null;
	public boolean _ammainpage = false;
	public PanelWrapper _mypanel = null;
	public Map _mysummaries = null;
	public Map _mappanels = null;
	/**
	 * Points to this page itself when it is the root (set in _displaypage); _handlebackkey relies
	 * on that to tell the root apart.
	 */
	public cmlpage _myparent = null;
	/**
	 * Stack of opened children keyed 0..n-1; _addchild pushes at key size and _removechild drops
	 * key size-1.
	 */
	public Map _mychildren = null;
	/**
	 * Native label views whose marquee is reapplied by the timer and by _startellipse.
	 */
	public Map _mylabels = null;
	public Timer _mystarttimer = null;
	public cmlcode _cmlcode = null;

	/**
	 * Only the first call creates the BA object; the sub table is loaded once per class and cached
	 * in htSubs. _class_globals runs on every call and replaces each field with a fresh,
	 * uninitialized object.
	 */
	private void innerInitialize(BA _ba) throws Exception
	{
		if (ba == null)
		{
			ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.mlimageview.cmlpage");
			if (htSubs == null)
			{
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}

		}
		_class_globals();

	}

	/**
	 * Appends at key = current size, e.g. with two views already added it goes in at key 2. Also
	 * links the child back to this page.
	 */
	public String _addbuttonfontcolor(cmlbuttonfontcolor _mybuttonfontcolor) throws Exception
	{
		_mybuttonfontcolor._myparent = this;
		_mapviews.Put((Object)(_mapviews.getSize()),(Object)(_mybuttonfontcolor));
		return "";
	}

	public String _addcategory(cmlcategory _mycategory) throws Exception
	{
		_mapviews.Put((Object)(_mapviews.getSize()),(Object)(_mycategory));
		return "";
	}

	public String _addcheckbox(cmlcheckbox _mycheckbox) throws Exception
	{
		_mapviews.Put((Object)(_mapviews.getSize()),(Object)(_mycheckbox));
		return "";
	}

	/**
	 * Pushes an opened child onto the stack that _handlebackkey inspects from the top.
	 */
	public String _addchild(Object _childtoadd) throws Exception
	{
		_mychildren.Put((Object)(_mychildren.getSize()),_childtoadd);
		return "";
	}

	public String _addcolordialog(cmlcolordialog _mycolordialog) throws Exception
	{
		_mycolordialog._myparent = this;
		_mapviews.Put((Object)(_mapviews.getSize()),(Object)(_mycolordialog));
		return "";
	}

	public String _addgroup(cmlcheckboxgroup _mygroup) throws Exception
	{
		_mapviews.Put((Object)(_mapviews.getSize()),(Object)(_mygroup));
		return "";
	}

	/**
	 * A list is told its parent by calling its addParent sub, not by setting a field.
	 */
	public String _addlist(cmllist _mylist) throws Exception
	{
		_mapviews.Put((Object)(_mapviews.getSize()),(Object)(_mylist));
		anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_mylist),"addParent",(Object)(this));
		return "";
	}

	/**
	 * A nested page gets this page as parent, so when it is opened later it pushes itself onto
	 * this page's _mychildren.
	 */
	public String _addpage(cmlpage _mypage) throws Exception
	{
		_mapviews.Put((Object)(_mapviews.getSize()),(Object)(_mypage));
		_mypage._myparent = this;
		return "";
	}

	/**
	 * A second call with the same language replaces the earlier summary.
	 */
	public String _addsummary(String _summarytext,String _language) throws Exception
	{
		_mapsummary.Put((Object)(_language),(Object)(_summarytext));
		return "";
	}

	public String _addtitle(String _titletext,String _language) throws Exception
	{
		_maptitles.Put((Object)(_language),(Object)(_titletext));
		return "";
	}

	/**
	 * Does nothing; callSub exposes it so the dependency pass in a parent's _displaypage can call
	 * it on a nested page.
	 */
	public String _checkdependency() throws Exception
	{
		return "";
	}

	/**
	 * Replaces every field with a new empty object. The maps, labels and timer are only usable
	 * after _initialize has initialized them.
	 */
	public String _class_globals() throws Exception
	{
		_strtitle = "";
		_imgtitle = "";
		_strsummary = "";
		_maptitles = new Map();
		_mapimages = new Map();
		_mapsummary = new Map();
		_mapviews = new Map();
		_m_activity = new ActivityWrapper();
		_mytitle = new LabelWrapper();
		_mysummary = new LabelWrapper();
		_mydisplaytitle = new LabelWrapper();
		_myimage = new ImageViewWrapper();
		_preflanguage = new _cmlstring();
		_ammainpage = false;
		_mypanel = new PanelWrapper();
		_mysummaries = new Map();
		_mappanels = new Map();
		_myparent = new cmlpage();
		_mychildren = new Map();
		_mylabels = new Map();
		_mystarttimer = new Timer();
		return "";
	}

	/**
	 * Opens this page as a full panel. Before the layout loop, _updatelanguage also refreshes
	 * every child, so their titles are set before their DisplaySelf runs.
	 */
	public String _displaypage(float _displaywidth,boolean _amroot) throws Exception
	{
		anywheresoftware.b4a.objects.ImageViewWrapper _myimg = null;
		anywheresoftware.b4a.objects.LabelWrapper _mynewline = null;
		anywheresoftware.b4a.objects.ScrollViewWrapper _myscroller = null;
		_paraminfo _parameterinfo = null;
		float _myheight = 0f;
		float _newtop = 0f;
		int _i = 0;
		// A root page is its own parent; any other page pushes itself onto its parent's stack so
		// the back key reaches it first.
		if (_amroot==anywheresoftware.b4a.keywords.Common.True) { 
			_myparent = this;
		}else {
			_myparent._addchild((Object)(this));
		};
		_ammainpage = anywheresoftware.b4a.keywords.Common.True;
		_updatelanguage();
		_mypanel.Initialize(ba,"myPanel");
		// Landscape: _displaywidth is the panel width and the height is the activity height minus
		// 5dip. Portrait: full activity width and _displaywidth as height, e.g. 1080x1920 with
		// 1920 passed gives a 1080x1920 panel.
		if (_m_activity.getWidth()>_m_activity.getHeight()) { 
			_m_activity.AddView((android.view.View)(_mypanel.getObject()),(int) (0),(int) (0),(int) (_displaywidth),(int) (_m_activity.getHeight()-0-anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
		}else {
			_m_activity.AddView((android.view.View)(_mypanel.getObject()),(int) (0),(int) (0),_m_activity.getWidth(),(int) (_displaywidth));
		};
		_mypanel.BringToFront();
		_mypanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		if (_imgtitle.equals("")) { 
			// Without an icon the title fills the panel width at 45dip high.
			_mypanel.AddView((android.view.View)(_mytitle.getObject()),(int) (0),(int) (0),_mypanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
			_myheight = (float) (_mytitle.getTop()+_mytitle.getHeight());
		}else {
			// Title icon on the left, title text to its right
			_myimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
			_myimg.Initialize(ba,"");
			// 32dip icon at x=10dip, y=5dip; the bitmap is loaded from the assets folder, sampled
			// to the same size.
			_mypanel.AddView((android.view.View)(_myimg.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
			_myimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imgtitle,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))).getObject()));
			_myimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
			// Title text starts 5dip right of the icon's right edge (10+32+5 = 47dip).
			_mypanel.AddView((android.view.View)(_mytitle.getObject()),(int) (_myimg.getLeft()+_myimg.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (0),(int) (_mypanel.getWidth()-_myimg.getLeft()-_myimg.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (42)));
			_myheight = (float) (_mytitle.getTop()+_mytitle.getHeight());
		};
		_mytitle.setText(BA.ObjectToCharSequence(_strtitle));
		_mytitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		_setellipsize(_mytitle,"MARQUEE");
		_mylabels.Put((Object)(_mylabels.getSize()),(Object)(_mytitle.getObject()));
		_mytitle.setTextSize((float) (22));
		// Separator line below the title
		_mynewline = new anywheresoftware.b4a.objects.LabelWrapper();
		_mynewline.Initialize(ba,"");
		// 1dip separator at the title's bottom; _myheight then advances past it and becomes the
		// scroller's top.
		_mypanel.AddView((android.view.View)(_mynewline.getObject()),(int) (0),(int) (_myheight),_mypanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
		_mynewline.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
		_myheight = (float) (_myheight+_mynewline.getHeight());
		_myscroller = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_myscroller.Initialize(ba,_mypanel.getHeight());
		_mypanel.AddView((android.view.View)(_myscroller.getObject()),(int) (0),(int) (_myheight),_mypanel.getWidth(),_mypanel.getHeight());
		_myscroller.BringToFront();
		if (_m_activity.getWidth()>_m_activity.getHeight()) { 
			_myscroller.getPanel().setWidth((int) (_displaywidth));
		}else {
			_myscroller.getPanel().setWidth(_m_activity.getWidth());
		};
		// The cursor starts at y=0 on the scroll view's inner panel, not on _mypanel.
		_parameterinfo = new _paraminfo();
		_parameterinfo.Initialize();
		_parameterinfo.currentTop = (float) (0);
		_parameterinfo.thisPanel = _myscroller.getPanel();
		_parameterinfo.overallWidth = (float) (_myscroller.getWidth());
		anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_parameterinfo));
		// Let every child view lay itself out, each followed by a separator line
		{
			final double step4 = 1;
			final double limit4 = (double) (_mapviews.getSize()-1);
			// The bound is size-1, so with no children it is -1 and the loop body never runs.
			for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i += step4) {
				// Each child adds its row at currentTop and returns its bottom y. A 1dip gray line
				// goes there and the next row starts below it. Example at density 3: a return of
				// 60 gives a 3 px line and currentTop 63.
				_newtop = (float) (BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mapviews.GetValueAt(_i),"DisplaySelf",(Object)(_parameterinfo))));
				_mynewline = new anywheresoftware.b4a.objects.LabelWrapper();
				_mynewline.Initialize(ba,"");
				_myscroller.getPanel().AddView((android.view.View)(_mynewline.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_newtop),_mypanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
				_mynewline.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
				_parameterinfo.currentTop = (float) (_newtop+_mynewline.getHeight());
				// Grows the inner panel after every row so it always reaches the last row, plus
				// spare room equal to the title height.
				_myscroller.getPanel().setHeight((int) (_parameterinfo.currentTop+_mytitle.getHeight()));
			}
		};
		{
			final double step5 = 1;
			final double limit5 = (double) (_mapviews.getSize()-1);
			// Runs only after every row exists, so any child's checkDependency sees all sibling
			// views already in place.
			for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i += step5) {
				if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mapviews.GetValueAt(_i),"checkDependency")) { 
					anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mapviews.GetValueAt(_i),"checkDependency");
				};
			}
		};
		// The tick fires after this layout pass and restarts the marquees.
		_mystarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
		return "";
	}

	/**
	 * Draws this page as one row in the parent's scroll panel at _parentinfo.currentTop and
	 * returns the row's bottom y, which the parent uses as the next top.
	 */
	public float _displayself(_paraminfo _parentinfo) throws Exception
	{
		float _currenttop = 0f;
		anywheresoftware.b4a.objects.ImageViewWrapper _myimage = null;
		anywheresoftware.b4a.objects.LabelWrapper _mysummarylabel = null;
		float _rightpoint = 0f;
		float _summarytop = 0f;
		float _overalltop = 0f;
		_currenttop = _parentinfo.currentTop;
		_setellipsize(_mydisplaytitle,"MARQUEE");
		_mylabels.Put((Object)(_mylabels.getSize()),(Object)(_mydisplaytitle.getObject()));
		_rightpoint = 0f;
		// _rightpoint is the x where the text begins: 10dip without an icon, or the icon's right
		// edge (10+30 = 40dip) with one.
		if (_imgtitle.equals("")) { 
			_rightpoint = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
		}else {
			_myimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
			_myimage.Initialize(ba,"");
			_parentinfo.thisPanel.AddView((android.view.View)(_myimage.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_parentinfo.currentTop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
			_myimage.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imgtitle,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))).getObject()));
			_myimage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
			_rightpoint = (float) (_myimage.getLeft()+_myimage.getWidth());
		};
		// With a summary: a 30dip title at top+5dip and a 20dip summary label starting at top +
		// title height. At density 1 with top 100, the title sits at 105, the summary spans
		// 130..150, and 155 is returned.
		if (_mapsummary.getSize()>0) { 
			// Title with a summary line underneath
			_mysummarylabel = new anywheresoftware.b4a.objects.LabelWrapper();
			_mysummarylabel.Initialize(ba,"newSummary");
			// Summary labels are kept so that _updatelanguage can later rewrite their text.
			_mysummaries.Put((Object)(_mysummaries.getSize()),(Object)(_mysummarylabel.getObject()));
			// Uses the preferred language if present, otherwise the first summary stored.
			if (_mapsummary.ContainsKey((Object)(_preflanguage.value))) { 
				_mysummarylabel.setText(BA.ObjectToCharSequence(_mapsummary.Get((Object)(_preflanguage.value))));
			}else {
				_mysummarylabel.setText(BA.ObjectToCharSequence(_mapsummary.GetValueAt((int) (0))));
			};
			_parentinfo.thisPanel.AddView((android.view.View)(_mydisplaytitle.getObject()),(int) (_rightpoint+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_currenttop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_m_activity.getWidth()-_rightpoint-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
			_summarytop = (float) (_currenttop+_mydisplaytitle.getHeight());
			_parentinfo.thisPanel.AddView((android.view.View)(_mysummarylabel.getObject()),(int) (_rightpoint+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_summarytop),(int) (_m_activity.getWidth()-_rightpoint-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
			_mysummarylabel.setTextSize((float) (14));
			_mysummarylabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM);
			_mydisplaytitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM);
			_overalltop = (float) (_summarytop+_mysummarylabel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
			_setellipsize(_mysummarylabel,"MARQUEE");
			_mylabels.Put((Object)(_mylabels.getSize()),(Object)(_mysummarylabel.getObject()));
		}else {
			// Without a summary: a 50dip title spanning the panel width at the current top, e.g.
			// top 100 returns 150 at density 1.
			_parentinfo.thisPanel.AddView((android.view.View)(_mydisplaytitle.getObject()),(int) (_rightpoint+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_currenttop),_parentinfo.thisPanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
			_overalltop = (float) (_mydisplaytitle.getTop()+_mydisplaytitle.getHeight());
			_mydisplaytitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		};
		// _mytitle already holds the localized text, set by the UpdateLanguage call made from the
		// parent's _displaypage before its DisplaySelf loop.
		_mydisplaytitle.setText(BA.ObjectToCharSequence(_mytitle.getText()));
		if (!_imgtitle.equals("")) { 
			// Centre the icon vertically within the row
			_myimage.setTop((int) (Double.parseDouble(BA.NumberToString(_currenttop+((_overalltop-_currenttop)-_myimage.getHeight())/(double)2))));
		};
		_mydisplaytitle.setTextSize((float) (23));
		_mystarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
		return _overalltop;
	}

	public anywheresoftware.b4a.objects.ActivityWrapper  _getmyactivity() throws Exception
	{
		return _m_activity;
	}

	/**
	 * Returns false only when this is the root and has no open children; any other case counts as
	 * handled and returns true.
	 */
	public boolean _handlebackkey() throws Exception
	{
		boolean _returnvalue = false;
		cmlpage _thispage = null;
		cmllist _thislist = null;
		cmlbuttonfontcolor _mybuttonfontcolor = null;
		cmlcolordialog _mycolordialog = null;
		cmlgopro _mygopro = null;
		_returnvalue = true;
		// Pass the back key to the most recently opened child first
		if (_mychildren.getSize()>0) { 
			if (_mychildren.GetValueAt((int) (_mychildren.getSize()-1)) instanceof cmlpage) { 
				_thispage = new cmlpage();
				_thispage = (cmlpage)(_mychildren.GetValueAt((int) (_mychildren.getSize()-1)));
				_returnvalue = _thispage._handlebackkey();
			}else if(_mychildren.GetValueAt((int) (_mychildren.getSize()-1)) instanceof cmllist) { 
				_thislist = new cmllist();
				_thislist = (cmllist)(_mychildren.GetValueAt((int) (_mychildren.getSize()-1)));
				_returnvalue = BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_thislist),"HandleBackKey"));
			}else if(_mychildren.GetValueAt((int) (_mychildren.getSize()-1)) instanceof cmlbuttonfontcolor) { 
				_mybuttonfontcolor = new cmlbuttonfontcolor();
				_mybuttonfontcolor = (cmlbuttonfontcolor)(_mychildren.GetValueAt((int) (_mychildren.getSize()-1)));
				_returnvalue = BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_mybuttonfontcolor),"HandleBackKey"));
			}else if(_mychildren.GetValueAt((int) (_mychildren.getSize()-1)) instanceof cmlcolordialog) { 
				_mycolordialog = new cmlcolordialog();
				_mycolordialog = (cmlcolordialog)(_mychildren.GetValueAt((int) (_mychildren.getSize()-1)));
				_returnvalue = BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_mycolordialog),"HandleBackKey"));
			}else if(_mychildren.GetValueAt((int) (_mychildren.getSize()-1)) instanceof cmlgopro) { 
				_mygopro = new cmlgopro();
				_mygopro = (cmlgopro)(_mychildren.GetValueAt((int) (_mychildren.getSize()-1)));
				_returnvalue = BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_mygopro),"HandleBackKey"));
			}else {
				// A child of an unlisted type shows the activity's view count in a message box,
				// and true is returned.
				anywheresoftware.b4a.keywords.Common.Msgbox(BA.NumberToString(_m_activity.getNumberOfViews()),"Views Left",ba);
			};
		}else {
			// The root keeps its own panel and reports the key as unhandled.
			if (_myparent.equals(this)) { 
				_returnvalue = anywheresoftware.b4a.keywords.Common.False;
			}else {
				// Close this page and detach it from its parent
				_myparent._removechild();
				_mypanel.RemoveAllViews();
				_mypanel.RemoveView();
				_returnvalue = anywheresoftware.b4a.keywords.Common.True;
			};
		};
		return _returnvalue;
	}

	/**
	 * Must be called before any other method. innerInitialize resets all fields, so everything
	 * initialized here has to follow it. The title is always stored, so _maptitles is never empty
	 * afterwards; the summary and icon are stored only when non-empty.
	 */
	public String _initialize(anywheresoftware.b4a.BA _ba,String _pagetitle,String _summary,String _language,anywheresoftware.b4a.objects.ActivityWrapper _myactivity,String _titleimage,_cmlstring _preferredlanguage) throws Exception
	{
		innerInitialize(_ba);
		_mylabels.Initialize();
		// The event prefix routes ticks to _mystarttimer_tick every 10 ms until the tick disables
		// the timer.
		_mystarttimer.Initialize(ba,"myStartTimer",(long) (10));
		_maptitles.Initialize();
		_maptitles.Put((Object)(_language),(Object)(_pagetitle));
		_mapviews.Initialize();
		_mapsummary.Initialize();
		_mysummaries.Initialize();
		if (!_summary.equals("")) { 
			_mapsummary.Put((Object)(_language),(Object)(_summary));
		};
		_m_activity = _myactivity;
		_mapimages.Initialize();
		if (_titleimage.length()>0) { 
			_imgtitle = _titleimage;
			_mapimages.Put((Object)(_language),(Object)(_titleimage));
		};
		_preflanguage = _preferredlanguage;
		_mytitle.Initialize(ba,"myTitle");
		_myimage.Initialize(ba,"myImage");
		_mysummary.Initialize(ba,"mySummary");
		// The myDisplaytitle prefix makes a click on this page's row call _mydisplaytitle_click.
		_mydisplaytitle.Initialize(ba,"myDisplaytitle");
		_mappanels.Initialize();
		_ammainpage = anywheresoftware.b4a.keywords.Common.False;
		_mychildren.Initialize();
		return "";
	}

	/**
	 * Opens the page as a non-root page and passes the activity's longer side, which _displaypage
	 * uses as the height in portrait and as the width in landscape.
	 */
	public String _mydisplaytitle_click() throws Exception
	{
		if (_m_activity.getHeight()>_m_activity.getWidth()) { 
			_displaypage((float) (_m_activity.getHeight()),anywheresoftware.b4a.keywords.Common.False);
		}else {
			_displaypage((float) (_m_activity.getWidth()),anywheresoftware.b4a.keywords.Common.False);
		};
		return "";
	}

	/**
	 * One-shot: reapplies the marquee to this page's labels, tells every child to do the same
	 * through StartEllipse, and then stops the timer.
	 */
	public String _mystarttimer_tick() throws Exception
	{
		anywheresoftware.b4a.objects.LabelWrapper _mylabel = null;
		int _i = 0;
		// Re-apply the marquee to all labels once the layout is in place
		_mylabel = new anywheresoftware.b4a.objects.LabelWrapper();
		{
			final double step2 = 1;
			final double limit2 = (double) (_mylabels.getSize()-1);
			for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i += step2) {
				_mylabel.setObject((android.widget.TextView)(_mylabels.GetValueAt(_i)));
				_setellipsize(_mylabel,"MARQUEE");
			}
		};
		{
			final double step3 = 1;
			final double limit3 = (double) (_mapviews.getSize()-1);
			for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i += step3) {
				anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mapviews.GetValueAt(_i),"StartEllipse");
			}
		};
		_mystarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		return "";
	}

	/**
	 * Clears and detaches whichever panel raised the click, found through Sender.
	 */
	public String _nbpanel_click() throws Exception
	{
		anywheresoftware.b4a.objects.PanelWrapper _thispanel = null;
		_thispanel = new anywheresoftware.b4a.objects.PanelWrapper();
		_thispanel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
		_thispanel.RemoveAllViews();
		_thispanel.RemoveView();
		return "";
	}

	/**
	 * Removes the highest key, which is the most recent push, because keys stay consecutive from
	 * 0.
	 */
	public String _removechild() throws Exception
	{
		_mychildren.Remove((Object)(_mychildren.getSize()-1));
		return "";
	}

	/**
	 * Forces one line, horizontal scrolling and white text. _truncateat must name a
	 * TextUtils.TruncateAt constant. A repeat limit of -1 makes the marquee repeat without end.
	 */
	public String _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _mylabel,String _truncateat) throws Exception
	{
		anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
		_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_r.Target = (Object)(_mylabel.getObject());
		_r.RunMethod2("setLines",BA.NumberToString(1),"java.lang.int");
		_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
		_r.RunMethod2("setEllipsize",_truncateat,"android.text.TextUtils$TruncateAt");
		_r.RunMethod2("setMarqueeRepeatLimit",BA.NumberToString(-1),"java.lang.int");
		_mylabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		// The marquee only scrolls while the label is selected
		_r.RunMethod2("setSelected",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
		return "";
	}

	/**
	 * Same marquee pass as the timer tick, without recursion; a parent's tick calls it by name.
	 */
	public String _startellipse() throws Exception
	{
		anywheresoftware.b4a.objects.LabelWrapper _mylabel = null;
		int _i = 0;
		_mylabel = new anywheresoftware.b4a.objects.LabelWrapper();
		{
			final double step3 = 1;
			final double limit3 = (double) (_mylabels.getSize()-1);
			for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i += step3) {
				_mylabel.setObject((android.widget.TextView)(_mylabels.GetValueAt(_i)));
				_setellipsize(_mylabel,"MARQUEE");
			}
		};
		return "";
	}

	/**
	 * Picks the title and summary for the preferred language, falling back to the first entry
	 * stored, then pushes the change down to every child.
	 */
	public String _updatelanguage() throws Exception
	{
		anywheresoftware.b4a.objects.LabelWrapper _labeltoupdate = null;
		int _i = 0;
		// Fall back to the first entry when the preferred language is missing
		if (_maptitles.ContainsKey((Object)(_preflanguage.value))) { 
			_strtitle = BA.ObjectToString(_maptitles.Get((Object)(_preflanguage.value)));
			_mytitle.setText(BA.ObjectToCharSequence(_strtitle));
			_mydisplaytitle.setText(BA.ObjectToCharSequence(_strtitle));
		}else {
			_strtitle = BA.ObjectToString(_maptitles.GetValueAt((int) (0)));
			_mytitle.setText(BA.ObjectToCharSequence(_strtitle));
			_mydisplaytitle.setText(BA.ObjectToCharSequence(_strtitle));
		};
		// An empty summary map clears the summary text instead of indexing into it.
		if (_mapsummary.getSize()<1) { 
			_strsummary = "";
			_mysummary.setText(BA.ObjectToCharSequence(_strsummary));
		}else if(_mapsummary.ContainsKey((Object)(_preflanguage.value))) { 
			_strsummary = BA.ObjectToString(_mapsummary.Get((Object)(_preflanguage.value)));
			_mysummary.setText(BA.ObjectToCharSequence(_strsummary));
		}else {
			_strsummary = BA.ObjectToString(_mapsummary.GetValueAt((int) (0)));
			_mysummary.setText(BA.ObjectToCharSequence(_strsummary));
		};
		_labeltoupdate = new anywheresoftware.b4a.objects.LabelWrapper();
		{
			final double step3 = 1;
			final double limit3 = (double) (_mysummaries.getSize()-1);
			// Rewrites every summary row label created by _displayself with the same rule.
			for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i += step3) {
				_labeltoupdate.setObject((android.widget.TextView)(_mysummaries.GetValueAt(_i)));
				if (_mapsummary.getSize()<1) { 
					_strsummary = "";
					_labeltoupdate.setText(BA.ObjectToCharSequence(_strsummary));
				}else if(_mapsummary.ContainsKey((Object)(_preflanguage.value))) { 
					_strsummary = BA.ObjectToString(_mapsummary.Get((Object)(_preflanguage.value)));
					_labeltoupdate.setText(BA.ObjectToCharSequence(_strsummary));
				}else {
					_strsummary = BA.ObjectToString(_mapsummary.GetValueAt((int) (0)));
					_labeltoupdate.setText(BA.ObjectToCharSequence(_strsummary));
				};
			}
		};
		{
			final double step4 = 1;
			final double limit4 = (double) (_mapviews.getSize()-1);
			// Every child must provide an UpdateLanguage sub, so a language change reaches all
			// nested levels.
			for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i += step4) {
				anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mapviews.GetValueAt(_i),"UpdateLanguage");
			}
		};
		return "";
	}

	/**
	 * Runs the subs that other objects call by name, matched by upper-case name. It records the
	 * sender first so that Sender works inside the sub; any other name yields SubNotFound.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		ba.sharedProcessBA.sender = sender;
		return BA.fastSubCompare(sub, "ADDCHILD") ? _addchild(args[0])
				: BA.fastSubCompare(sub, "ADDGROUP") ? _addgroup((cmlcheckboxgroup) args[0])
				: BA.fastSubCompare(sub, "CHECKDEPENDENCY") ? _checkdependency()
				: BA.fastSubCompare(sub, "DISPLAYSELF") ? Float.valueOf(_displayself((_paraminfo) args[0]))
				: BA.fastSubCompare(sub, "HANDLEBACKKEY") ? Boolean.valueOf(_handlebackkey())
				: BA.fastSubCompare(sub, "REMOVECHILD") ? _removechild()
				: BA.fastSubCompare(sub, "STARTELLIPSE") ? _startellipse()
				: BA.fastSubCompare(sub, "UPDATELANGUAGE") ? _updatelanguage() : BA.SubDelegator.SubNotFound;
	}
}
