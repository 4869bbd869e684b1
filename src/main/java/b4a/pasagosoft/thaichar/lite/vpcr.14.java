package b4a.pasagosoft.thaichar.lite;

public class vpcr {
	public static boolean _straightx(anywheresoftware.b4a.BA ba,mainmenu._vectorpoint _vectorpoint) throws Exception{
		float _variance = 0f;
		// Vectors shorter than 2 dip never count as straight.
		if (_vectorpoint.Length<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))) 
			 {return false;};
		_variance = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
		int _multi = (int) (0);
		// The tolerance grows by 2 for each 50 dip of length past 25 dip. For a length of 100 dip,
		// the bound moves 25 → 75 → 125, so _multi is 4. That accepts directions strictly between
		// 79 and 101 or between 259 and 281. A length of exactly 25 dip keeps _multi at 0.
		while (_variance<_vectorpoint.Length) {
			_multi = (int) (_multi+2);
			_variance = (float) (_variance+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
		}
		if (_vectorpoint.Direction<97+_multi && _vectorpoint.Direction>83-_multi || 
		_vectorpoint.Direction<277+_multi && _vectorpoint.Direction>263-_multi)
		{return true;
			}
		else {
			return false;
		}
		
	}
	public static boolean _straighty(anywheresoftware.b4a.BA ba,mainmenu._vectorpoint _vectorpoint) throws Exception{
		float _variance = 0f;
		if (_vectorpoint.Length<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))) 
			 {return false;};
		_variance = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
		int _multi = (int) (0);
		while (_variance<_vectorpoint.Length) {
			_multi = (int) (_multi+2);
			_variance = (float) (_variance+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
		}
		// Accepts the band just below 360 on one side and the band near 180 on the other. _multi
		// is computed the same way as in _straightx.
		if (_vectorpoint.Direction<=360 && _vectorpoint.Direction>353-_multi) {
			return true;
		}
		else if (_vectorpoint.Direction<7+_multi) {
			return true;
		}
		else if (_vectorpoint.Direction<187+_multi && _vectorpoint.Direction>173-_multi) {
			return true;
		}
		else {
			return false;
		}
		
	}
	/**
	 * Counts runs of consecutive points sharing an Id, not distinct Ids. For example, Ids 1, 1, 2,
	 * 2, 1 give 3. An uninitialized or empty map gives 0.
	 */
	public static int _sumtotalparts(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.collections.Map _pointlist) throws Exception{
		mainmenu._point _point = null;
		int _current = 0;
		double _limit = 0;
		int _step = 0;
		int _sum = 0;
		_sum = (int) (0);
		if (_pointlist.IsInitialized()) {
		if (_pointlist.getSize()>=1) {
			_point = new mainmenu._point();
			_current = ((mainmenu._point)(_pointlist.GetValueAt((int) (0)))).Id;
			_limit = _pointlist.getSize()-1;
			_sum = (int) (1);
			{
			final int step6 = 1;
			final int limit6 = (int) (_limit);
			_step = step6 ;
			for (;(step6 > 0 && _step <= limit6) || (step6 < 0 && _step >= limit6);_step = ((int)(0 + _step + step6))  ) {
				_point = (mainmenu._point) _pointlist.GetValueAt((int) (_step));
				if (_point.Id != _current) {
					_current = _point.Id;
					_sum = (int) (_sum+1);
				}
				}
			};
		}}
		return _sum;
	}
	public static mainmenu._myloop _translocateloop(anywheresoftware.b4a.BA ba,mainmenu._myloop _loop,mainmenu._griddescriptor _srcgridbox,mainmenu._griddescriptor _destgridbox) throws Exception{
		int _testtopleftx = 0;
		int _testtoplefty = 0;
		int _testbottomrightx = 0;
		int _testbottomrighty = 0;
		mainmenu._myloop _resultloop = null;
		int _sourceboxx1 = 0;
		int _sourceboxy1 = 0;
		int _sourceboxx2 = 0;
		int _sourceboxy2 = 0;
		int _destboxx1 = 0;
		int _destboxy1 = 0;
		int _destboxx2 = 0;
		int _destboxy2 = 0;
		_testtopleftx = _loop.TopLeft.prevX;
		_testtoplefty = _loop.TopLeft.prevY;
		_testbottomrightx = _loop.BottomRight.prevX;
		_testbottomrighty = _loop.BottomRight.prevY;
		_resultloop = new mainmenu._myloop();
		_resultloop.Initialize();
		_sourceboxx1 = _srcgridbox.BoxTopLeftPoint.prevX;
		_sourceboxy1 = _srcgridbox.BoxTopLeftPoint.prevY;
		_sourceboxx2 = _srcgridbox.BoxBottomRightPoint.prevX;
		_sourceboxy2 = _srcgridbox.BoxBottomRightPoint.prevY;
		_destboxx1 = _destgridbox.BoxTopLeftPoint.prevX;
		_destboxy1 = _destgridbox.BoxTopLeftPoint.prevY;
		_destboxx2 = _destgridbox.BoxBottomRightPoint.prevX;
		_destboxy2 = _destgridbox.BoxBottomRightPoint.prevY;
		// Scale the loop corners from the source box into the destination box
		_resultloop.TopLeft.prevX = (int) ((_testtopleftx-_sourceboxx1)/(double)(_sourceboxx2-_sourceboxx1)*(_destboxx2-_destboxx1)+_destboxx1);
		_resultloop.TopLeft.prevY = (int) ((_testtoplefty-_sourceboxy1)/(double)(_sourceboxy2-_sourceboxy1)*(_destboxy2-_destboxy1)+_destboxy1);
		_resultloop.BottomRight.prevX = (int) ((_testbottomrightx-_sourceboxx1)/(double)(_sourceboxx2-_sourceboxx1)*(_destboxx2-_destboxx1)+_destboxx1);
		_resultloop.BottomRight.prevY = (int) ((_testbottomrighty-_sourceboxy1)/(double)(_sourceboxy2-_sourceboxy1)*(_destboxy2-_destboxy1)+_destboxy1);
		// The rotation direction is carried over unchanged, since scaling between boxes does not
		// alter it.
		_resultloop.RotationDirection = _loop.RotationDirection;
		return _resultloop;
	}
	public static anywheresoftware.b4a.objects.collections.Map _vectorcheckforloopsrectangle2(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.collections.Map _vectorarray,anywheresoftware.b4a.objects.collections.Map _loopsfoundmap,int _lineushags,float _phangsa_size) throws Exception{
		double _endcheckindex = 0;
		int _mainlincounter = 0;
		int _checklincounter = 0;
		mainmenu._vectorpoint _pxlvtrmainline = null;
		mainmenu._vectorpoint _pxlvtrline1 = null;
		mainmenu._vectorpoint _pxlvtrline2 = null;
		mainmenu._vectorpoint _pxlvtrline3 = null;
		mainmenu._vectorpoint _pxlvtrline4 = null;
		mainmenu._vectorpoint _pxlvtrtestmainline = null;
		mainmenu._vectorpoint _pxlvtrtestline1 = null;
		mainmenu._vectorpoint _pxlvtrtestline2 = null;
		mainmenu._vectorpoint _pxlvtrtestline3 = null;
		mainmenu._vectorpoint _pxlvtrtestline4 = null;
		mainmenu._vectorpoint[] _pxlvtrsquarecheck1 = null;
		mainmenu._vectorpoint[] _pxlvtrsquarecheck2 = null;
		mainmenu._point _pointcheck1 = null;
		mainmenu._point _pointcheck2 = null;
		mainmenu._point _pointnewcheck1 = null;
		int _iteration = 0;
		int _k = 0;
		int _m = 0;
		int _n = 0;
		int _o = 0;
		int _p = 0;
		boolean _boolcrossesloop = false;
		_pxlvtrmainline = new mainmenu._vectorpoint();
		_pxlvtrline1 = new mainmenu._vectorpoint();
		_pxlvtrline2 = new mainmenu._vectorpoint();
		_pxlvtrline3 = new mainmenu._vectorpoint();
		_pxlvtrline4 = new mainmenu._vectorpoint();
		_pxlvtrtestmainline = new mainmenu._vectorpoint();
		_pxlvtrtestline1 = new mainmenu._vectorpoint();
		_pxlvtrtestline2 = new mainmenu._vectorpoint();
		_pxlvtrtestline3 = new mainmenu._vectorpoint();
		_pxlvtrtestline4 = new mainmenu._vectorpoint();
		_pointcheck1 = new mainmenu._point();
		_pointcheck2 = new mainmenu._point();
		_pointnewcheck1 = new mainmenu._point();
		// Fewer than four vectors return null without touching _loopsfoundmap.
		if (!(_vectorarray.getSize()>=4)) {
			return null;}
		_endcheckindex = _vectorarray.getSize()-1;
		_iteration = (int) (0);
		{
		final int step42 = (int) (1);
		final int limit42 = (int) (_endcheckindex);
		_mainlincounter = 0 ;
		for (;(step42 > 0 && _mainlincounter <= limit42) || (step42 < 0 && _mainlincounter >= limit42) ;_mainlincounter = _mainlincounter + step42 ) {
			_pxlvtrmainline = (mainmenu._vectorpoint)(_vectorarray.GetValueAt((int) (_mainlincounter)));
			_pxlvtrline1 = _copyvectorpoint(ba,_pxlvtrmainline);
			_pxlvtrline2 = _copyvectorpoint(ba,_pxlvtrmainline);
			if (_mainlincounter==0) {
				_pxlvtrline1 = _copyvectorpoint(ba,_pxlvtrline1);
				_pointcheck1 = new mainmenu._point();
				_pointcheck2 = new mainmenu._point();
				_pointcheck1.Initialize();
				_pointcheck2.Initialize();
				_pointcheck1.prevX = (int) (_pxlvtrline1.startX);
				_pointcheck1.prevY = (int) (_pxlvtrline1.startY);
				_pointcheck2.prevX = (int) (_pxlvtrline1.endX);
				_pointcheck2.prevY = (int) (_pxlvtrline1.endY);
				// Only the first vector is extended at its start by half of _phangsa_size before
				// its band is built.
				_pointnewcheck1 = _newfakestartpoint(ba,_pointcheck1,_pointcheck2,(float) (_phangsa_size/2.0));
				_pxlvtrline1.startX = _pointnewcheck1.prevX;
				_pxlvtrline1.startY = _pointnewcheck1.prevY;
				_pxlvtrline1.Length = (float) (_pxlvtrline1.Length+(_phangsa_size/2.0));
				_pxlvtrline1 = _makevectorfrompoints(ba,_pxlvtrline1.startX,_pxlvtrline1.startY,_pxlvtrline1.endX,_pxlvtrline1.endY);
			};
			_converttotickler(ba,_pxlvtrline1,(float) (0.5*_phangsa_size),false);
			_pxlvtrline1 = _makevectorfrompoints(ba,_pxlvtrline1.startX,_pxlvtrline1.startY,_pxlvtrline1.endX,_pxlvtrline1.endY);
			_converttotickler(ba,_pxlvtrline2,(float) (0.5*_phangsa_size),(boolean)(1==1));
			_pxlvtrline2 = _makevectorfrompoints(ba,_pxlvtrline2.startX,_pxlvtrline2.startY,_pxlvtrline2.endX,_pxlvtrline2.endY);
			_pxlvtrline3 = _makevectorfrompoints(ba,_pxlvtrline1.startX,_pxlvtrline1.startY,_pxlvtrline2.startX,_pxlvtrline2.startY);
			_pxlvtrline4 = _makevectorfrompoints(ba,_pxlvtrline1.endX,_pxlvtrline1.endY,_pxlvtrline2.endX,_pxlvtrline2.endY);
			// The flag restarts for each main vector, so a clear segment only counts for the main
			// vector it was seen under.
			_boolcrossesloop = false;
			{
			final int step59 = 1;
			final int limit59 = (int) (_endcheckindex);
			// Tests start three vectors ahead, so the main vector's near neighbours are never
			// compared. When main is within two of the end, no test runs.
			_checklincounter = _mainlincounter + 3 ;
			for (;(step59 > 0 && _checklincounter <= limit59) || (step59 < 0 && _checklincounter >= limit59);_checklincounter = ((int)(0 + _checklincounter + step59))  ) {
				_pxlvtrtestmainline = (mainmenu._vectorpoint) _vectorarray.GetValueAt((int) (_checklincounter));
				_pxlvtrtestline1 = _copyvectorpoint(ba,_pxlvtrtestmainline);
				_pxlvtrtestline2 = _copyvectorpoint(ba,_pxlvtrtestmainline);
				_converttotickler(ba,_pxlvtrtestline1,(float) (0.5*_phangsa_size),false);
				_pxlvtrtestline1 = _makevectorfrompoints(ba,_pxlvtrtestline1.startX,_pxlvtrtestline1.startY,_pxlvtrtestline1.endX,_pxlvtrtestline1.endY);
				_converttotickler(ba,_pxlvtrtestline2,(float) (0.5*_phangsa_size),(boolean)(1==1));
				_pxlvtrtestline2 = _makevectorfrompoints(ba,_pxlvtrtestline2.startX,_pxlvtrtestline2.startY,_pxlvtrtestline2.endX,_pxlvtrtestline2.endY);
				_pxlvtrtestline3 = _makevectorfrompoints(ba,_pxlvtrtestline1.startX,_pxlvtrtestline1.startY,_pxlvtrtestline2.startX,_pxlvtrtestline2.startY);
				_pxlvtrtestline4 = _makevectorfrompoints(ba,_pxlvtrtestline1.endX,_pxlvtrtestline1.endY,_pxlvtrtestline2.endX,_pxlvtrtestline2.endY);
				// For the last vector, the main vector itself is passed to _intersect in place of
				// the tested one.
				if (_checklincounter==_endcheckindex) {
					_pxlvtrtestmainline = _pxlvtrmainline;
				}
				_pxlvtrsquarecheck1 = new mainmenu._vectorpoint[(int) (4)];
				{
					int d2 = _pxlvtrsquarecheck1.length;
					for (int i2 = 0;i2 < d2;i2++) {
						_pxlvtrsquarecheck1[i2] = new mainmenu._vectorpoint();
					}
				}
				_pxlvtrsquarecheck2 = new mainmenu._vectorpoint[(int) (4)];
				{
					int d2 = _pxlvtrsquarecheck2.length;
					for (int i2 = 0;i2 < d2;i2++) {
						_pxlvtrsquarecheck2[i2] = new mainmenu._vectorpoint();
					}
				}
				_pxlvtrsquarecheck1[(int) (0)] = _pxlvtrline1;
				_pxlvtrsquarecheck1[(int) (1)] = _pxlvtrline2;
				_pxlvtrsquarecheck1[(int) (2)] = _pxlvtrline3;
				_pxlvtrsquarecheck1[(int) (3)] = _pxlvtrline4;
				_pxlvtrsquarecheck2[(int) (0)] = _pxlvtrtestline1;
				_pxlvtrsquarecheck2[(int) (1)] = _pxlvtrtestline2;
				_pxlvtrsquarecheck2[(int) (2)] = _pxlvtrtestline3;
				_pxlvtrsquarecheck2[(int) (3)] = _pxlvtrtestline4;
				{
				final int step121 = 1;
				final int limit121 = (int) (3);
				_iteration = 0 ;
				for (;(step121 > 0 && _iteration <= limit121) || (step121 < 0 && _iteration >= limit121);_iteration = ((int)(0 + _iteration + step121))  ) {
					{
					final int step122 = 1;
					final int limit122 = (int) (3);
					_k = 0 ;
					for (;(step122 > 0 && _k <= limit122) || (step122 < 0 && _k >= limit122);_k = ((int)(0 + _k + step122))  ) {
						if (_pxlvtrsquarecheck1[_iteration].startX==_pxlvtrsquarecheck2[_k].startX && _pxlvtrsquarecheck1[_iteration].startY==_pxlvtrsquarecheck2[_k].startY) {
							;
						};
						if (_pxlvtrsquarecheck1[_iteration].startX==_pxlvtrsquarecheck2[_k].endX && _pxlvtrsquarecheck1[_iteration].startY==_pxlvtrsquarecheck2[_k].endY) {
							;
						};
						if (_pxlvtrsquarecheck1[_iteration].endX==_pxlvtrsquarecheck2[_k].endX && _pxlvtrsquarecheck1[_iteration].endY==_pxlvtrsquarecheck2[_k].endY) {
							;
						};
						if (_pxlvtrsquarecheck1[_iteration].endX==_pxlvtrsquarecheck2[_k].startX && _pxlvtrsquarecheck1[_iteration].endY==_pxlvtrsquarecheck2[_k].startY) {
							;
						};
						}
					};
					}
				};
				// Once a tested segment has been found clear of the main segment's band,
				// a later crossing is recorded as a loop
				if (_boolcrossesloop) {
					{
					final int step141 = 1;
					final int limit141 = (int) (3);
					_m = 0 ;
					for (;(step141 > 0 && _m <= limit141) || (step141 < 0 && _m >= limit141);_m = ((int)(0 + _m + step141))  ) {
						{
						final int step142 = 1;
						final int limit142 = (int) (3);
						_n = 0 ;
						for (;(step142 > 0 && _n <= limit142) || (step142 < 0 && _n >= limit142);_n = ((int)(0 + _n + step142))  ) {
							if (_intersect(ba,_pxlvtrsquarecheck1[_m],_pxlvtrsquarecheck2[_n],_pxlvtrtestmainline)) {
								// Records a loop keyed by the boxed main index, with the closing
								// vector's index as its value. A later hit for the same main index
								// replaces the earlier value.
								_loopsfoundmap.Put((Object)(_mainlincounter),(Object)(_checklincounter));
								if (_checklincounter==_endcheckindex) {
									// A loop closed by the last vector ends the whole search. The
									// result is always null; callers read _loopsfoundmap instead.
									return null;}
								else {
									// Main must take the old check index before that index is
									// overwritten. The outer increment then resumes scanning at
									// the vector after the one that closed the loop.
									_mainlincounter = _checklincounter;
									// Setting the check index to the last index, and m and n to 3,
									// lets each loop's own increment push it past its limit, so
									// all three loops end at once.
									_checklincounter = (int) (_endcheckindex);
									_m = (int) (3);
									_n = (int) (3);
								};
							};
							}
						};
						}
					};
				}
				else {
					{
					final int step158 = 1;
					final int limit158 = (int) (3);
					_o = 0 ;
					for (;(step158 > 0 && _o <= limit158) || (step158 < 0 && _o >= limit158);_o = ((int)(0 + _o + step158))  ) {
						{
						final int step159 = 1;
						final int limit159 = (int) (3);
						_p = 0 ;
						for (;(step159 > 0 && _p <= limit159) || (step159 < 0 && _p >= limit159);_p = ((int)(0 + _p + step159))  ) {
							if (_intersect(ba,_pxlvtrsquarecheck1[_o],_pxlvtrsquarecheck2[_p],_pxlvtrtestmainline)) {
								// A hit sets both counters past their limits to leave both loops.
								// The outer increment then leaves _o at 6 and _p at 5. A full pass
								// with no hit ends with both at 4, which is what the test below
								// relies on.
								_o = (int) (5);
								_p = (int) (5);
							};
							}
						};
						}
					};
					// Only true when no side of the main band met any side of the tested band.
					if (_o<5 && _p<5) {
						_boolcrossesloop = (boolean)(1==1);
					};
				};
			}
		};
		}
		};
		return null;
	}
}
