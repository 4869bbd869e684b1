package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class vpcr {

	// Counts the positions where both maps hold boxes that are close enough,
	// skipping one entry on either side when the two sequences drift apart.
	public static int _comparexymap(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _map1,anywheresoftware.b4a.objects.collections.Map _map2,int _x,int _y) throws Exception{
		int _counter = 0;
		int _rupto1 = 0;
		int _rupto2 = 0;
		if (_map1.getSize()==_map2.getSize()) { 
            _rupto1 = 0;
            // Every branch advances at least one index, so the loop ends; an empty map on either
            // side gives 0.
            for (_rupto2 = 0 ; (_rupto1 <= _map1.getSize()-1 && _rupto2 <= _map2.getSize()-1) ;) {
                if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt(_rupto1)),(int) BA.ObjectToNumber(_map2.GetValueAt(_rupto2)),_x,_y)) { 
                    _counter++;
                    _rupto1++;
                    _rupto2++;
                }
                else {
                    // Lookahead runs only while both indexes agree and two more entries remain, so
                    // the +1 reads stay in range. When they disagree, a miss advances only the
                    // lagging index to realign them.
                    if (_rupto1==_rupto2 && (_rupto1 < _map1.getSize()-1-1)) { 
                        if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt((int) (_rupto1+1))),(int) BA.ObjectToNumber(_map2.GetValueAt((int) (_rupto2+1))),_x,_y)) { 
                            _rupto1++;
                            _rupto2++;
                        }
                        else if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt(_rupto1)),(int) BA.ObjectToNumber(_map2.GetValueAt((int) (_rupto2+1))),_x,_y)) { 
                            _rupto2++;
                        }
                        else if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt((int) (_rupto1+1))),(int) BA.ObjectToNumber(_map2.GetValueAt(_rupto2)),_x,_y)) { 
                            _rupto1++;
                        }
                        else {
                            _rupto1++;
                            _rupto2++;
                        }
                    }
                    else if (_rupto1 > _rupto2) { 
                        _rupto2++;
                    }
                    else {
                        _rupto1++;
                    }
                }
            }
        }
		else if (_map1.getSize()>_map2.getSize()) { 
            _rupto1 = 0;
            for (_rupto2 = 0 ; (_rupto1 <= _map1.getSize()-1 && _rupto2 <= _map2.getSize()-1) ;) {
                if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt(_rupto1)),(int) BA.ObjectToNumber(_map2.GetValueAt(_rupto2)),_x,_y)) { 
                    _counter++;
                    _rupto1++;
                    _rupto2++;
                }
                else {
                    // Here only map1 is longer, so only map1 can be skipped ahead; a miss while
                    // map1 leads advances map2 to catch up.
                    if (_rupto1==_rupto2 && (_rupto1 <= _map1.getSize()-1-1)) { 
                        if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt((int) (_rupto1+1))),(int) BA.ObjectToNumber(_map2.GetValueAt(_rupto2)),_x,_y)) { 
                            _rupto1++;
                        }
                        else {
                            _rupto1++;
                            _rupto2++;
                        }
                    }
                    else if (_rupto1 > _rupto2) { 
                        _rupto2++;
                    }
                    else {
                        _rupto1++;
                        _rupto2++;
                    }
                }
            }
        }
		else if (_map2.getSize()>_map1.getSize()) { 
            _rupto1 = 0;
            for (_rupto2 = 0 ; (_rupto1 <= _map1.getSize()-1 && _rupto2 <= _map2.getSize()-1) ;) {
                if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt(_rupto1)),(int) BA.ObjectToNumber(_map2.GetValueAt(_rupto2)),_x,_y)) { 
                    _counter++;
                    _rupto1++;
                    _rupto2++;
                }
                else {
                    // Mirror of the map1-longer case: only map2 can be skipped ahead, and a miss
                    // while map2 leads advances map1.
                    if (_rupto2 <= _map2.getSize()-1-1 && _rupto1==_rupto2) { 
                        if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt(_rupto1)),(int) BA.ObjectToNumber(_map2.GetValueAt((int) (_rupto2+1))),_x,_y)) { 
                            _rupto2++;
                        }
                        else {
                            _rupto1++;
                            _rupto2++;
                        }
                    }
                    else if (_rupto2 > _rupto1) { 
                        _rupto1++;
                    }
                    else {
                        _rupto1++;
                        _rupto2++;
                    }
                }
            }
        }
		else
            _counter = 0;
		return _counter;
	}
	/**
	 * Joins consecutive vector points into new vectors; needs at least two entries. For 4 entries
	 * the result holds 3 vectors, one more per index from 1 to size-2.
	 */
	public static anywheresoftware.b4a.objects.collections.Map  _converthardpointmap(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _main) throws Exception{
		anywheresoftware.b4a.objects.collections.Map _result = null;
		mainmenu._vectorpoint _someving = null;
		mainmenu._vectorpoint _someving2 = null;
		mainmenu._vectorpoint _someving3 = null;
		mainmenu._vectorpoint _firstvp = null;
		mainmenu._vectorpoint _secondvp = null;
		mainmenu._vectorpoint _youve = null;
		int _rfrom = 0;
		double _rupto = 0;
		_result = new anywheresoftware.b4a.objects.collections.Map();
		_result.Initialize();
		_someving = new mainmenu._vectorpoint();
		_someving2 = new mainmenu._vectorpoint();
		_someving3 = new mainmenu._vectorpoint();
        _firstvp = (mainmenu._vectorpoint)(_main.GetValueAt((int) (0)));
        _secondvp = (mainmenu._vectorpoint)(_main.GetValueAt((int) (1)));
		// The first vector spans from the start of entry 0 to the end of entry 1 and keeps entry
		// 0's ID.
		_youve = _makevectorfrompoints(ba,_firstvp.startX ,_firstvp.startY,_secondvp.endX ,_secondvp.endY);
		_youve.ID  = _firstvp.ID ;
		_result.Put(_result.getSize(),(Object)(_youve));
		_rupto = _main.getSize()-2;
		for (_rfrom = 1 ; _rfrom <= _rupto; _rfrom++) {
            _firstvp = (mainmenu._vectorpoint)(_main.GetValueAt((int) (_rfrom)));
            _secondvp = (mainmenu._vectorpoint)(_main.GetValueAt((int) (_rfrom+1)));
            // Within one ID the next vector runs from end to end, so consecutive result vectors
            // share endpoints.
            if (_firstvp.ID ==_secondvp.ID ) { 
                _youve = _makevectorfrompoints(ba,_firstvp.endX ,_firstvp.endY,_secondvp.endX ,_secondvp.endY);
                _youve.ID  = _firstvp.ID ;
                _result.Put(_result.getSize(),(Object)(_youve));
            }
            else {
                // On an ID change the new vector bridges from the start of the next entry to the
                // end of the one after it, reading index rfrom+2.
                _firstvp = (mainmenu._vectorpoint)(_main.GetValueAt((int) (_rfrom+1)));
                _secondvp = (mainmenu._vectorpoint)(_main.GetValueAt((int) (_rfrom+2)));
                _youve = _makevectorfrompoints(ba,_firstvp.startX ,_firstvp.startY ,_secondvp.endX ,_secondvp.endY);
                _youve.ID  = _firstvp.ID ;
                _result.Put(_result.getSize(),(Object)(_youve));
            }
        }
		return _result;
	}
	// Replaces the vector with a short tick of half-length stroke through its end point
	// (itstextd) or its start point.
	public static String  _converttotickler(anywheresoftware.b4a.BA ba, mainmenu._vectorpoint _sample,float _stroke,boolean _itstextd) throws Exception{
		float _slope = 0f;
		float _deltax = 0f;
		float _deltay = 0f;
		float _length = 0f;
		float _compensatedistancex = 0f;
		float _compensatedistancey = 0f;
        if (_itstextd) { 
            // A vertical vector becomes a horizontal tick of length 2*stroke through its end
            // point.
            if (_sample.startX ==_sample.endX ) { 
                _sample.startY  = _sample.endY ;
                _sample.startX  = (int) (_sample.endX -_stroke);
                _sample.endX  = (int) (_sample.endX +_stroke);
            }
            else if (_sample.startY ==_sample.endY ) { 
                _sample.startX  = _sample.endX ;
                _sample.startY  = (int) (_sample.startY -_stroke);
                _sample.endY  = (int) (_sample.endY +_stroke);
            }
            else {
                // Only the sign of the slope is used, and endX equals startX is handled above, so
                // this division never has a zero denominator.
                _slope = (float) ((_sample.endY -_sample.startY )/(double)(_sample.endX -_sample.startX ));
                _deltax = (float) Common.Abs(_sample.startX -_sample.endX );
                _deltay = (float) Common.Abs(_sample.startY -_sample.endY );
                _length  = (float) (Common.Sqrt((_deltax*_deltax)+(_deltay*_deltay)));
                // (cdx, cdy) has length stroke along the original vector; for deltas 3 and 4 the
                // length is 5, so a stroke of 10 gives cdx 6 and cdy 8. The int casts below
                // truncate toward zero.
                _compensatedistancex = (float) ((_deltax * _stroke)/(double)_length);
                _compensatedistancey = (float) ((_deltay * _stroke)/(double)_length);
                if (_slope>0) { 
                    _sample.startX  = (int) (_sample.endX -_compensatedistancex);
                    _sample.startY  = (int) (_sample.endY +_compensatedistancey);
                    _sample.endX  = (int) (_sample.endX +_compensatedistancex);
                    _sample.endY  = (int) (_sample.endY -_compensatedistancey);
                    // These four lines rebuild the tick around endX and endY as already changed by
                    // the four lines above, so the order of all eight assignments decides where
                    // the tick lands.
                    _sample.startX  = (int) (_sample.endX -_compensatedistancey);
                    _sample.startY  = (int) (_sample.endY +_compensatedistancex);
                    _sample.endX  = (int) (_sample.endX +_compensatedistancey);
                    _sample.endY  = (int) (_sample.endY -_compensatedistancex);
                }
                else {
                    _sample.startX  = (int) (_sample.endX -_compensatedistancex);
                    _sample.startY  = (int) (_sample.endY -_compensatedistancey);
                    _sample.endX  = (int) (_sample.endX +_compensatedistancex);
                    _sample.endY  = (int) (_sample.endY +_compensatedistancey);
                }
            }
        }
        else { 
            // Same as the itstextd case, but the tick passes through the start point.
            if (_sample.startX ==_sample.endX ) { 
                _sample.endY  = _sample.startY ;
                _sample.startX  = (int) (_sample.endX -_stroke);
                _sample.endX  = (int) (_sample.endX +_stroke);
            }
            else if (_sample.startY ==_sample.endY ) { 
                _sample.endX  = _sample.startX ;
                _sample.startY  = (int) (_sample.startY -_stroke);
                _sample.endY  = (int) (_sample.endY +_stroke);
            }
            else {
                _slope = (float) ((_sample.endY -_sample.startY )/(double)(_sample.endX -_sample.startX ));
                _deltax = (float) Common.Abs(_sample.startX -_sample.endX );
                _deltay = (float) Common.Abs(_sample.startY -_sample.endY );
                _length  = (float) (Common.Sqrt((_deltax*_deltax)+(_deltay*_deltay)));
                _compensatedistancex = (float) ((_deltax * _stroke)/(double)_length);
                _compensatedistancey = (float) ((_deltay * _stroke)/(double)_length);
                // The tick runs along (cdy, cdx) or (cdy, -cdx), perpendicular to the original
                // direction, centred on the start point.
                if (_slope<0) { 
                    // The new end is computed from the unmodified start before startX and startY
                    // are overwritten; swapping these pairs would centre the tick on a shifted
                    // point.
                    _sample.endX  = (int) (_sample.startX +_compensatedistancey);
                    _sample.endY  = (int) (_sample.startY +_compensatedistancex);
                    _sample.startX  = (int) (_sample.startX -_compensatedistancey);
                    _sample.startY  = (int) (_sample.startY -_compensatedistancex);
                }
                else {
                    _sample.endX  = (int) (_sample.startX +_compensatedistancey);
                    _sample.endY  = (int) (_sample.startY -_compensatedistancex);
                    _sample.startX  = (int) (_sample.startX -_compensatedistancey);
                    _sample.startY  = (int) (_sample.startY +_compensatedistancex);
                }
            }
        }
		return "";
	}
	/**
	 * Location data, loop, point, vector point and OrderIn are copied; all other fields, including
	 * both box corner points, are assigned directly and stay shared with the original.
	 */
	public static mainmenu._griddescriptor  _copygd(anywheresoftware.b4a.BA ba, mainmenu._griddescriptor _originalgd) throws Exception{
		mainmenu._griddescriptor _returngd = null;
		_returngd = new mainmenu._griddescriptor();
        _returngd.Initialize();
		_returngd.BoxBottomRightPoint  = _originalgd.BoxBottomRightPoint ;
		_returngd.BoxTopLeftPoint  = _originalgd.BoxTopLeftPoint ;
		_returngd.FinalHP  = _originalgd.FinalHP ;
		_returngd.finalXDirection  = _originalgd.finalXDirection ;
		_returngd.finalYDirection  = _originalgd.finalYDirection ;
		_returngd.HasXChange  = _originalgd.HasXChange ;
		_returngd.HasYChange  = _originalgd.HasYChange ;
		_returngd.HBoxes  = _originalgd.HBoxes ;
		_returngd.HowManyFromFirstPartX0  = _originalgd.HowManyFromFirstPartX0 ;
		_returngd.HowManyXAxisChanges  = _originalgd.HowManyXAxisChanges ;
		_returngd.HowManyXChanges  = _originalgd.HowManyXChanges ;
		_returngd.HowManyYAxisChanges  = _originalgd.HowManyYAxisChanges ;
		_returngd.HowManyYChanges  = _originalgd.HowManyYChanges ;
		_returngd.OrderIn  = _copyorderin(ba,_originalgd.OrderIn );
		_returngd.OverallBoxNumber  = _originalgd.OverallBoxNumber ;
		_returngd.OverallLocation  = _copylocationdata(ba,_originalgd.OverallLocation );
		_returngd.OwnBoxNumber  = _originalgd.OwnBoxNumber ;
		_returngd.OwnLocation  = _copylocationdata(ba,_originalgd.OwnLocation );
		_returngd.PartType  = _originalgd.PartType ;
		_returngd.someLoop  = _copyloop(ba,_originalgd.someLoop );
		_returngd.somepoint  = _copypoint(ba,_originalgd.somepoint );
		// Java throws NullPointerException if someVP is null, since the copy reads its fields; the
		// same holds for OwnLocation, OverallLocation and someLoop. somepoint may be null.
		_returngd.someVP  = _copyvectorpoint(ba,_originalgd.someVP );
		_returngd.TotalXChanges  = _originalgd.TotalXChanges ;
		_returngd.TotalYChanges  = _originalgd.TotalYChanges ;
		_returngd.VBoxes  = _originalgd.VBoxes ;
		_returngd.XAxisChange  = _originalgd.XAxisChange ;
		_returngd.YAxisChange  = _originalgd.YAxisChange ;
		return _returngd;
	}
	public static mainmenu._locationdata  _copylocationdata(anywheresoftware.b4a.BA ba, mainmenu._locationdata _originalld) throws Exception{
		mainmenu._locationdata _returnld = null;
		_returnld = new mainmenu._locationdata();
        _returnld.Initialize();
		_returnld.EndXLocation  = _originalld.EndXLocation ;
		_returnld.EndYLocation  = _originalld.EndYLocation ;
		_returnld.StartXLocation  = _originalld.StartXLocation ;
		_returnld.StartYLocation  = _originalld.StartYLocation ;
		return _returnld;
	}
	public static mainmenu._myloop  _copyloop(anywheresoftware.b4a.BA ba, mainmenu._myloop _originall) throws Exception{
		mainmenu._myloop _returnml = null;
		_returnml = new mainmenu._myloop();
        _returnml.Initialize();
		_returnml.BottomRight  = _copypoint(ba,_originall.BottomRight );
		_returnml.EndPoint  = _copypoint(ba,_originall.EndPoint );
		_returnml.RotationDirection  = _originall.RotationDirection ;
		_returnml.StartPoint  = _copypoint(ba,_originall.StartPoint );
		_returnml.TopLeft  = _copypoint(ba,_originall.TopLeft );
		return _returnml;
	}
	// Copies the entries from index beginning onwards; every copy takes its box corner
	// points from the first entry of the map.
	public static anywheresoftware.b4a.objects.collections.Map  _copymappart(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _originalmap,int _beginning) throws Exception{
		anywheresoftware.b4a.objects.collections.Map _returnmp = null;
		mainmenu._griddescriptor _gd = null;
		mainmenu._griddescriptor _gdcopy = null;
		mainmenu._griddescriptor _sample = null;
		_returnmp = new anywheresoftware.b4a.objects.collections.Map();
		_returnmp.Initialize();
		_gd = new mainmenu._griddescriptor();
		_gd = (mainmenu._griddescriptor)(_originalmap.GetValueAt((int) (0)));
		{
		final int step7 = 1;
		final int limit7 = (int) (_originalmap.getSize()-1);
		for (_beginning = _beginning ; (step7 > 0 && _beginning <= limit7) || (step7 < 0 && _beginning >= limit7); _beginning = ((int)(0 + _beginning + step7)) ) {
            _gdcopy = new mainmenu._griddescriptor();
            _sample = (mainmenu._griddescriptor)(_originalmap.GetValueAt(_beginning));
            _gdcopy = _copygd(ba,_sample);
			// Each copy gets its own point objects, so changing one copy's box corners leaves the
			// others and entry 0 unchanged.
			_gdcopy.BoxBottomRightPoint  = _copypoint(ba,_gd.BoxBottomRightPoint );
			_gdcopy.BoxTopLeftPoint  = _copypoint(ba,_gd.BoxTopLeftPoint );
			BA.NumberToString(_gdcopy.OwnBoxNumber);
            // Keys are converted to int, so the copy keeps the original's keys rather than
            // renumbering from 0.
            _returnmp.Put((int) BA.ObjectToNumber(_originalmap.GetKeyAt(_beginning)),(Object)(_gdcopy));
		}
		}
		return _returnmp;
	}
	// Returns an uninitialized map when the original map is not initialized.
	public static anywheresoftware.b4a.objects.collections.Map  _copyorderin(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _originalmap) throws Exception{
		anywheresoftware.b4a.objects.collections.Map _copy = null;
		int _rfrom = 0;
		_copy = new anywheresoftware.b4a.objects.collections.Map();
		if (_originalmap.IsInitialized())  {
            _copy.Initialize();
			{
			final double step4 = 1;
			final double limit4 = _originalmap.getSize()-1;
			for (_rfrom = 0 ; (step4 > 0 && _rfrom <= limit4) || (step4 < 0 && _rfrom >= limit4); _rfrom += step4) {
                _copy.Put(_originalmap.GetKeyAt(_rfrom),_originalmap.GetValueAt(_rfrom));
			}
			}
		}
		return _copy;
	}
	/**
	 * A null point is passed through as null rather than copied.
	 */
	public static mainmenu._point  _copypoint(anywheresoftware.b4a.BA ba, mainmenu._point _originalp) throws Exception{
		mainmenu._point _returnp = null;
		if (_originalp == null)
			return (mainmenu._point) (null);
		else {
			_returnp = new mainmenu._point();
	        _returnp.Initialize();
			_returnp.cannotDelete  = _originalp.cannotDelete ;
			_returnp.Color  = _originalp.Color ;
			_returnp.Id  = _originalp.Id ;
			_returnp.IsInitialized  = _originalp.IsInitialized ;
			_returnp.MapOrder  = _originalp.MapOrder ;
			_returnp.prevX  = _originalp.prevX ;
			_returnp.prevY  = _originalp.prevY ;
			_returnp.fakeX  = _originalp.fakeX ;
			_returnp.CrossPointMpOrder  = _originalp.CrossPointMpOrder ;
			_returnp.hasCross  = _originalp.hasCross ;
			_returnp.originalMaOrder = _originalp.originalMaOrder ;
			return _returnp;
		}
	}
	public static mainmenu._vectorpoint  _copyvectorpoint(anywheresoftware.b4a.BA ba, mainmenu._vectorpoint _originalvp) throws Exception{
		mainmenu._vectorpoint _returnvp = null;
		_returnvp = new mainmenu._vectorpoint();
        _returnvp.Initialize();
		_returnvp.Direction  = _originalvp.Direction ;
		_returnvp.endX  = _originalvp.endX ;
		_returnvp.endY  = _originalvp.endY ;
		_returnvp.ID  = _originalvp.ID ;
		_returnvp.intX  = _originalvp.intX ;
		_returnvp.intY  = _originalvp.intY ;
		_returnvp.Length  = _originalvp.Length ;
		_returnvp.MapOrder  = _originalvp.MapOrder ;
		_returnvp.StartPointID  = _originalvp.StartPointID ;
		_returnvp.startX  = _originalvp.startX ;
		_returnvp.startY  = _originalvp.startY ;
		return _returnvp;
	}
	/**
	 * Sums the lengths of the vectors from index from to index to inclusive; the index from must
	 * exist even when to is smaller, which gives 0.
	 */
	public static double  _crcalcmaplength(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _mainmap,int _from,int _to) throws Exception{
		double _sum = 0;
		mainmenu._vectorpoint _something = null;
		mainmenu._vectorpoint _somevp = null;
		int _vstartx = 0;
		int _vstarty = 0;
		int _venx = 0;
		int _veny = 0;
		_something = new mainmenu._vectorpoint();
		_somevp = (mainmenu._vectorpoint)(_mainmap.GetValueAt(_from));
		_vstartx = _somevp.startX ;
		_vstarty = _somevp.startY ;
		{
		final double step4 = 1;
		final double limit4 = _to;
		for (_from = _from ; (step4 > 0 && _from <= limit4) || (step4 < 0 && _from >= limit4); _from += step4) {
			_somevp = (mainmenu._vectorpoint)(_mainmap.GetValueAt(_from));
			_vstartx = _somevp.startX ;
			_vstarty = _somevp.startY ;
			_venx = _somevp.endX ;
			_veny = _somevp.endY ;
			// Coordinates are passed to _calclength as strings.
			_sum = _sum+_calclength(ba,BA.NumberToString(_vstartx),BA.NumberToString(_vstarty),BA.NumberToString(_venx),BA.NumberToString(_veny));
		}
		}
		return _sum;
	}
	// Merges consecutive vectors of the same ID and direction; vectors shorter than 1 are skipped.
	public static anywheresoftware.b4a.objects.collections.Map  _crcombinepoints(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _originalmap) throws Exception{
		mainmenu._vectorpoint _index0 = null;
		mainmenu._vectorpoint _indexi = null;
		anywheresoftware.b4a.objects.collections.Map _sevpmap = null;
		int _rfrom = 0;
		_index0 = new mainmenu._vectorpoint();
		_indexi = new mainmenu._vectorpoint();
		_sevpmap = new anywheresoftware.b4a.objects.collections.Map();
		_sevpmap.Initialize();
		// The map must hold at least one entry; entry 0 seeds the first run.
		_index0 = (mainmenu._vectorpoint)(_originalmap.GetValueAt((int) (0)));
		{
		final int step4 = 1;
		final int limit4 = (int) ((_originalmap.getSize()-1));
		for (_rfrom = (int) (1) ; (step4 > 0 && _rfrom <= limit4) || (step4 < 0 && _rfrom >= limit4); _rfrom = ((int)(0 + _rfrom + step4))) {
			_indexi = (mainmenu._vectorpoint)(_originalmap.GetValueAt(_rfrom));
			if (_indexi.ID ==_index0.ID ) { 
				// Only vectors with the same ID as the current run are length-checked; a short
				// vector with a new ID still starts a run.
				if (_indexi.Length <1) { 
					continue;
				}
				if (_index0.Direction ==_indexi.Direction ) { 
					_index0 = _makevectorfrompoints(ba,_index0.startX ,_index0.startY,_indexi.endX ,_indexi.endY);
					_index0.ID  = _indexi.ID ;
				}else {
					// A change of direction within one ID closes the current run, and the vector
					// that broke it starts the next one.
					_sevpmap.Put(_sevpmap.getSize(),(Object)(_index0));
					new mainmenu._vectorpoint();
					_index0 = _indexi;
				}
			}else {
				_sevpmap.Put(_sevpmap.getSize(),(Object)(_index0));
				_index0 = _indexi;
			}
		}
		}
		// The last run is added only if it ends where the last entry read ends; if that entry was
		// skipped for being shorter than 1, the last run is not added.
		if (_index0.endX ==_indexi.endX && _index0.endY ==_indexi.endY ) { 
			_sevpmap.Put(_sevpmap.getSize(),(Object)(_index0));
		}
		return _sevpmap;
	}
}
