package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class vpcr {
	private static vpcr mostCurrent = new vpcr();

	/**
	 * Scans points _posstart.._posend for a hard turn and appends hard points to _hardpoints under
	 * a key equal to its current size, so keys stay 0..n-1 in the order added. Returns _i for a
	 * hard point at the end of pvp, _i + 1 for one at pvp2, and _posend at the last point. When
	 * _posstart < _posend, index _posstart + 1 must exist.
	 */
	public static int _findandaddhardpoint(BA ba, anywheresoftware.b4a.objects.collections.Map _inputpathvectorpoints,
			anywheresoftware.b4a.objects.collections.Map _hardpoints, int _posstart, int _posend, int _fontsize,
			float _cutthreshold) throws Exception {
		int _result = 0;
		// Call to _CharacterDescriptor class to create new object
		mainmenu._characterdescriptor _tempobject = new mainmenu._characterdescriptor();
		_tempobject.Initialize();

		mainmenu._vectorpoint _pvp = null;
		mainmenu._vectorpoint _pvp2 = null;
		mainmenu._vectorpoint _pvp3 = null;
		float _tempfloat = 0;
		float _degreeofturn = (float) (100);

		// Legs shorter than 2% of the font size count as tiny; font size 50 gives 1.0.
		float _significanlength = (float) (0.02 * _fontsize);

		anywheresoftware.b4a.objects.collections.Map _possiblesignificancehashmap = null;
		_possiblesignificancehashmap = new anywheresoftware.b4a.objects.collections.Map();
		_possiblesignificancehashmap.Initialize();
		int _firstpointdx = 0;
		int _firstpointdy = 0;
		int _thisdx = 0;
		int _thisdy = 0;
		int _nextdx = 0;
		int _nextdy = 0;

		// Number of x turns and y turns
		int _xturn = 0;
		int _yturn = 0;

		if (_posstart == _posend) {
			// only one vector point in the range
			mainmenu._vectorpoint _onevectorpoint = null;
			_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;
			_onevectorpoint = new mainmenu._vectorpoint();
			_onevectorpoint = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart);
			_tempobject.SomeVectorPoint = _onevectorpoint;

			_tempobject.SomePoint.prevX = _onevectorpoint.endX;
			_tempobject.SomePoint.prevY = _onevectorpoint.endY;
			_hardpoints.Put(_hardpoints.getSize(), _tempobject);
			_result = _posstart;

		} else {
			_pvp = new mainmenu._vectorpoint();
			_pvp2 = new mainmenu._vectorpoint();
			_pvp = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart);
			_pvp2 = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart + 1);
			_firstpointdx = (_pvp.endX - _pvp.startX);
			_firstpointdy = (_pvp.endY - _pvp.startY);

			// Each pass compares pvp with pvp2, and _i + 1 never passes _posend.
			for (int _i = _posstart; _i <= _posend - 1; _i = _i + 1) {
				mainmenu._vectorpoint _nextpvp = null;

				// Get the difference in direction between the current and the next point
				_tempfloat = _directiondifference(ba, (float) _pvp.Direction, (float) _pvp2.Direction);
				_possiblesignificancehashmap.Put(_pvp2.Length, _tempfloat);

				// A turn of more than 100 degrees is probably a significant turn
				if (_tempfloat > _degreeofturn) {
					_tempobject.Initialize();
					if (_i == _posstart) {
						// Special case at the beginning: the hard point must be at or near the
						// beginning of the curve
						if ((_posend - _posstart) >= 2) {
							// Have 3 consecutive points available
							_pvp3 = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_i + 2);
						}
						// The size check guarantees that _pvp3 was loaded above before it is read.
						if (_pvp2.Length < _significanlength && (_posend - _posstart) >= 2) {
							// Like a really tiny curve flicking off in a whole new direction
							if (_directiondifference(ba, (float) _pvp.Direction, (float) _pvp3.Direction) < _tempfloat) {
								// keep the same pair of points for the next index
								_nextpvp = _pvp2;
								// Swapping makes the slide below put the old pvp back as pvp and
								// the old pvp2 as pvp2, so the next index compares the same pair
								// again.
								_pvp2 = _pvp;
							} else {
								// Make a new hardpoint at pvp2
								_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;
								_pvp2.isHardTurn = true;
								_tempobject.SomePoint.prevX = _pvp2.endX;
								_tempobject.SomePoint.prevY = _pvp2.endY;
								_hardpoints.Put(_hardpoints.getSize(), _tempobject);
								_result = _i + 1;
								return _result;
							}
						} else {
							// The first point is valid as a hard point
							_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;
							((mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart)).isHardTurn = true;
							mainmenu._vectorpoint _copy = _copyvectorpoint(ba,
									(mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart));
							_tempobject.SomeVectorPoint = _copy;
							_tempobject.SomePoint.prevX = _copy.endX;
							_tempobject.SomePoint.prevY = _copy.endY;
							_hardpoints.Put(_hardpoints.getSize(), _tempobject);
							_result = _i;
							return _result;
						}
					} else {
						// Now adding point not at the beginning
						_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;
						// Set up the x,y turn stuff
						_thisdx = (_pvp.endX - _pvp.startX);
						_thisdy = (_pvp.endY - _pvp.startY);
						// Counts sign flips of dx. _firstpointdx holds the last nonzero dx, and a
						// zero dx changes nothing. E.g. dx of 3, 0, -2, 4 counts two x turns.
						if (_thisdx != 0) {
							if (_firstpointdx < 0 && _thisdx > 0) {
								// Direction change from negative to positive
								_xturn = _xturn + 1;
								_firstpointdx = _thisdx;
							} else if (_firstpointdx > 0 && _thisdx < 0) {
								_xturn = _xturn + 1;
								_firstpointdx = _thisdx;
							}
						}
						if (_thisdy != 0) {
							if (_firstpointdy > 0 && _thisdy < 0) {
								_yturn = _yturn + 1;
								_firstpointdy = _thisdy;
							} else if (_firstpointdy < 0 && _thisdy > 0) {
								_yturn = _yturn + 1;
								_firstpointdy = _thisdy;
							}
						}
						// Requiring two more points keeps _i + 2 within _posend before pvp3 is
						// read.
						if (_pvp2.Length < _significanlength && (_posend - _i) >= 2) {
							// Like a really tiny curve flicking off in a whole new direction:
							// compare with the point after it
							_pvp3 = new mainmenu._vectorpoint();
							_pvp3 = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_i + 2);
							_tempfloat = 0;
							// A tiny pvp3 leaves the difference at 0, so no hard point is placed
							// at pvp2 here.
							if (_pvp3.Length > _significanlength) {
								_tempfloat = _directiondifference(ba, (float) _pvp.Direction, (float) _pvp3.Direction);
							}

							if (_tempfloat > _degreeofturn) {
								// a significant change of direction after a short leg of the curve
								_nextdx = (_pvp2.endX - _pvp2.startX);
								_nextdy = (_pvp2.endY - _pvp2.startY);
								// Both counts feed only the hard point returned below, so keeping
								// x in a local while advancing _yturn in place stores the same
								// values.
								int _xchanges = _xturn;
								if (_nextdx != 0) {
									if (_firstpointdx < 0 && _nextdx > 0) {
										_xchanges = _xturn + 1;
									} else if (_firstpointdx > 0 && _nextdx < 0) {
										_xchanges = _xturn + 1;
									}
								}
								if (_nextdy != 0) {
									if (_firstpointdy > 0 && _nextdy < 0) {
										_yturn = _yturn + 1;
									} else if (_firstpointdy < 0 && _nextdy > 0) {
										_yturn = _yturn + 1;
									}
								}

								_tempobject.SomePoint.prevX = _pvp2.endX;
								_tempobject.SomePoint.prevY = _pvp2.endY;

								_tempobject.XChanges = _xchanges;
								_tempobject.YChanges = _yturn;
								_hardpoints.Put(_hardpoints.getSize(), _tempobject);

								_result = _i + 1;
								return _result;
							}
						}
						// Make a new hardpoint at the end of pvp
						_tempobject.SomePoint.prevX = _pvp.endX;
						_tempobject.SomePoint.prevY = _pvp.endY;

						_tempobject.XChanges = _xturn;
						_tempobject.YChanges = _yturn;
						_pvp2.isHardTurn = true;

						_hardpoints.Put(_hardpoints.getSize(), _tempobject);
						_result = _i;
						return _result;
					}
				} else {
					// Direction has not changed too much
					if (_pvp2.Length < _significanlength && (_posend - _i) >= 2) {
						// Like a really tiny curve flicking off in a whole new direction:
						// compare with the point after it
						_pvp3 = new mainmenu._vectorpoint();
						_pvp3 = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_i + 2);
						_tempfloat = _directiondifference(ba, (float) _pvp.Direction, (float) _pvp3.Direction);

						// The short point is likely the tip of a corner
						if (_tempfloat > _degreeofturn) {
							if (_i != _posstart) {
								_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;
								// The span here runs from the start of pvp to the end of pvp2, and
								// the reference signs are left as they are because the method
								// returns right after.
								_thisdx = (_pvp2.endX - _pvp.startX);
								_thisdy = (_pvp2.endY - _pvp.startY);
								if (_thisdx != 0) {
									if (_firstpointdx < 0 && _thisdx > 0) {
										_xturn = _xturn + 1;
									} else if (_firstpointdx > 0 && _thisdx < 0) {
										_xturn = _xturn + 1;
									}
								}
								if (_thisdy != 0) {
									if (_firstpointdy > 0 && _thisdy < 0) {
										_yturn = _yturn + 1;
									} else if (_firstpointdy < 0 && _thisdy > 0) {
										_yturn = _yturn + 1;
									}
								}
								_pvp2.isHardTurn = true;
								_tempobject.SomePoint.prevX = _pvp2.endX;
								_tempobject.SomePoint.prevY = _pvp2.endY;
								_tempobject.XChanges = _xturn;
								_tempobject.YChanges = _yturn;
								_hardpoints.Put(_hardpoints.getSize(), _tempobject);
								_result = _i + 1;
								return _result;
							}
							// At the beginning: mark the second point and keep going
							_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;
							((mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart + 1)).isHardTurn = true;
							mainmenu._vectorpoint _copy = _copyvectorpoint(ba,
									(mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart + 1));
							_tempobject.SomePoint.prevX = _copy.endX;
							_tempobject.SomePoint.prevY = _copy.endY;
							// This branch stores a hard point and then keeps scanning instead of
							// returning.
							_hardpoints.Put(_hardpoints.getSize(), _tempobject);
						}
					}

					if (_pvp2.Length < _significanlength) {}

					_thisdx = (_pvp.endX - _pvp.startX);
					_thisdy = (_pvp.endY - _pvp.startY);
					if (_thisdx != 0) {
						if (_firstpointdx < 0 && _thisdx > 0) {
							// Direction change from negative to positive
							_xturn = _xturn + 1;
							_firstpointdx = _thisdx;
						} else if (_firstpointdx > 0 && _thisdx < 0) {
							_xturn = _xturn + 1;
							_firstpointdx = _thisdx;
						}
					}
					if (_thisdy != 0) {
						if (_firstpointdy > 0 && _thisdy < 0) {
							_yturn = _yturn + 1;
							_firstpointdy = _thisdy;
						} else if (_firstpointdy < 0 && _thisdy > 0) {
							_yturn = _yturn + 1;
							_firstpointdy = _thisdy;
						}
					}

					// With fewer than two points left, pvp2 is the point at _posend, so the scan
					// ends there.
					if ((_posend - _i) < 2) {
						// No more points after pvp2: it becomes the last hardpoint
						_nextdx = (_pvp2.endX - _pvp2.startX);
						_nextdy = (_pvp2.endY - _pvp2.startY);
						if (_nextdx != 0) {
							if (_firstpointdx < 0 && _nextdx > 0) {
								_xturn = _xturn + 1;
							} else if (_firstpointdx > 0 && _nextdx < 0) {
								_xturn = _xturn + 1;
							}
						}
						// As above, the counts are stored and the method returns, so the local and
						// the in-place update give the same result.
						int _ychanges = _yturn;
						if (_nextdy != 0) {
							if (_firstpointdy > 0 && _nextdy < 0) {
								_ychanges = _yturn + 1;
							} else if (_firstpointdy < 0 && _nextdy > 0) {
								_ychanges = _yturn + 1;
							}
						}
						_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;

						_tempobject.SomePoint.prevX = _pvp2.endX;
						_tempobject.SomePoint.prevY = _pvp2.endY;

						_tempobject.XChanges = _xturn;
						_tempobject.YChanges = _ychanges;
						_hardpoints.Put(_hardpoints.getSize(), _tempobject);
						_result = _posend;
						return _result;
					}
					// _i + 2 is in range because the branch above returned when fewer than two
					// points remained.
					_nextpvp = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_i + 2);
				}

				// Slide the window by one point; every path that reaches here has set _nextpvp.
				_pvp = _pvp2;
				_pvp2 = _nextpvp;
			}
			return 0;
		}
		return _result;
	}

	/**
	 * Returns the index in _posa.._posb whose end point lies farthest from the line from pvp1's
	 * start to pvp2's end. Returns 0 when the map is uninitialized, has fewer than 3 entries, or
	 * no point lies off that line.
	 */
	public static int _findcornerpoint(BA ba, anywheresoftware.b4a.objects.collections.Map _pathvectorpoints, int _posa,
			int _posb, int _fontsize) throws Exception {
		int _result = 0;
		// Variable Declarations
		float _dist = 0f;
		float _baselen = 0f;
		float _curdist = 0f;
		mainmenu._vectorpoint _pvp1 = null;
		mainmenu._vectorpoint _pvp2 = null;
		mainmenu._vectorpoint _pvp3 = null;
		int _i = 0;

		_dist = 0;
		_result = 0;
		if (_pathvectorpoints.IsInitialized() == false) {
			_result = 0;
		} else if ((_pathvectorpoints.getSize() < 3)) {
			_result = 0;
		} else {

			_pvp1 = new mainmenu._vectorpoint();
			_pvp2 = new mainmenu._vectorpoint();
			_pvp3 = new mainmenu._vectorpoint();
			_pvp1 = (mainmenu._vectorpoint) _pathvectorpoints.GetValueAt(_posa);
			_pvp2 = (mainmenu._vectorpoint) _pathvectorpoints.GetValueAt(_posb);
			// The corner is the point farthest from the line between the start of pvp1 and the end of pvp2
			_baselen = (float) Common.Sqrt(
					(_pvp1.startX - _pvp2.endX) * (_pvp1.startX - _pvp2.endX) + (_pvp1.startY - _pvp2.endY) * (_pvp1.startY - _pvp2.endY));
			_dist = 0;
			_result = 0;
			for (_i = _posa; _i <= _posb; _i++) {
				_pvp3 = (mainmenu._vectorpoint) _pathvectorpoints.GetValueAt(_i);
				// A cross product divided by the base length gives the signed perpendicular
				// distance, with the products done in int math first. E.g. line (0,0)-(10,0) and
				// end point (5,3) give (5*0 - 3*10)/10 = -3, distance 3.
				_curdist = (float) (((_pvp3.endX - _pvp1.startX) * (_pvp2.endY - _pvp1.startY)
						- (_pvp3.endY - _pvp1.startY) * (_pvp2.endX - _pvp1.startX)) / (_baselen));
				// The strict comparison keeps the first index on ties.
				if (Common.Abs(_curdist) > _dist) {
					_dist = (float) (Common.Abs(_curdist));
					_result = _i;
				}

			}
		}
		return _result;
	}

	/**
	 * Writes the bounding box of all end points into _newpoint (min) and _newpoint2 (max), and
	 * always returns "". The box is seeded from the start of the first entry of _f2darray[0], so
	 * that map must hold at least one entry. No other start points are looked at.
	 */
	public static String _findgridcorners(BA ba, anywheresoftware.b4a.objects.collections.Map[] _f2darray,
			mainmenu._point _newpoint, mainmenu._point _newpoint2) throws Exception {
		int _i = 0;
		mainmenu._vectorpoint _mvp = null;
		int _maxx = 0;
		int _minx = 0;
		int _maxy = 0;
		int _miny = 0;
		int _j = 0;

		_mvp = new mainmenu._vectorpoint();
		_mvp = (mainmenu._vectorpoint) _f2darray[0].GetValueAt(0);
		_maxx = _mvp.startX;
		_minx = _mvp.startX;
		_maxy = _mvp.startY;
		_miny = _mvp.startY;

		for (_i = 0; _i <= (_f2darray.length - 1); _i++) {
			for (_j = 0; _j <= (_f2darray[_i].getSize() - 1); _j++) {
				_mvp = new mainmenu._vectorpoint();
				_mvp = (mainmenu._vectorpoint) _f2darray[_i].GetValueAt(_j);
				if (_mvp.endX > _maxx) {
					_maxx = _mvp.endX;
				}
				if (_mvp.endY > _maxy) {
					_maxy = _mvp.endY;
				}
				if (_mvp.endX < _minx) {
					_minx = _mvp.endX;
				}
				_miny = (_mvp.endY < _miny) ? _mvp.endY : _miny;
			}
		}

		_newpoint.prevX = _minx;
		_newpoint.prevY = _miny;

		_newpoint2.prevX = _maxx;
		_newpoint2.prevY = _maxy;

		return "";
	}

	/**
	 * Recursive walk from _posi toward _posn. It appends chosen points to _inputpathvectorpoints
	 * under a key equal to its size, and sets StartPointID on each stored point to its index in
	 * _pvpfhashmap.
	 */
	public static String _findhardpoints(BA ba, anywheresoftware.b4a.objects.collections.Map _pvpfhashmap,
			anywheresoftware.b4a.objects.collections.Map _inputpathvectorpoints, int _posi, int _posj, int _posn,
			int _fontsize, float _cutthreshold) throws Exception {
		mainmenu._vectorpoint _pvp;
		int _addposition = 0;

		_pvp = new mainmenu._vectorpoint();

		if (_posi >= _posn) {
			// Reached the last point: add it
			_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posn);
			_pvp.StartPointID = _posn;
			_addposition = _inputpathvectorpoints.getSize();
			_inputpathvectorpoints.Put(_addposition, _pvp);
		} else {
			if (_posi == _posj) {
				// Find a straight going from posi towards posn
				_posj = _findstraight(ba,_pvpfhashmap, _posi, _posi, _posn, _fontsize, _cutthreshold);

				// A zero at _posi == 0 still adds point 0, so the path keeps its first point.
				if (_posj == 0 && _posi == 0) {
					// Add the first point and continue from the next one
					_addposition = _inputpathvectorpoints.getSize();
					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posi);
					_pvp.StartPointID = _posi;

					_inputpathvectorpoints.Put(_addposition, _pvp);
					_findhardpoints(ba,_pvpfhashmap, _inputpathvectorpoints, _posi + 1, _posj + 1, _posn, _fontsize, _cutthreshold);
					return "";
				} else if (_posj == 0) {
					// Continue from the next point
					_findhardpoints(ba,_pvpfhashmap, _inputpathvectorpoints, _posi + 1, _posi + 1, _posn, _fontsize, _cutthreshold);
					return "";
				} else if (_posj == -1) {
					// have a loopback
					int _looppoint = _handleloopback(ba,_pvpfhashmap, _posi, _posn, _fontsize, true, _cutthreshold);
					_posj = _handleloopback(ba,_pvpfhashmap, _posi, _posn, _fontsize, false, _cutthreshold);

					// The first point marks the start of the looped-back line
					_addposition = _inputpathvectorpoints.getSize();
					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posi);
					_pvp.StartPointID = _posi;
					_inputpathvectorpoints.Put(_addposition, _pvp);
					// then the point found at the loopback
					_addposition = _inputpathvectorpoints.getSize();
					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_looppoint);
					_pvp.StartPointID = _looppoint;
					_inputpathvectorpoints.Put(_addposition, _pvp);
					_findhardpoints(ba,_pvpfhashmap, _inputpathvectorpoints, _posj, _posj, _posn, _fontsize, _cutthreshold);
					return "";
				} else {
					// We found a straight between posi and j
					// add it
					_addposition = _inputpathvectorpoints.getSize();
					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posi);
					_pvp.StartPointID = _posi;
					_inputpathvectorpoints.Put(_addposition, _pvp);
				}

			}

			if (_posj >= _posn) {
				// Reached the last point: add it
				_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posn);
				_pvp.StartPointID = _posn;
				_addposition = _inputpathvectorpoints.getSize();
				_inputpathvectorpoints.Put(_addposition, _pvp);
			} else {
				// Find a straight starting at posj
				int _q = _findstraight(ba,_pvpfhashmap, _posi, _posj, _posn, _fontsize, _cutthreshold);

				// Here -1 and 0 are handled alike, unlike the loopback case above.
				if (_q == -1 || _q == 0) {
					// add the point posj and continue from it
					_addposition = _inputpathvectorpoints.getSize();
					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posj);
					_pvp.StartPointID = _posj;
					_inputpathvectorpoints.Put(_addposition, _pvp);
					_findhardpoints(ba,_pvpfhashmap, _inputpathvectorpoints, _posj, _posj, _posn, _fontsize, _cutthreshold);

				} else if (_q == _posj) {
					// the straight ends at posj: continue from the point after it
					_findhardpoints(ba,_pvpfhashmap, _inputpathvectorpoints, _posj + 1, _posj + 1, _posn, _fontsize, _cutthreshold);
				} else if (_q == _posn) {
					// the straight runs to the last point: add posj and posn
					_addposition = _inputpathvectorpoints.getSize();

					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posj);
					_pvp.StartPointID = _posj;
					_inputpathvectorpoints.Put(_addposition, _pvp);
					_addposition = _inputpathvectorpoints.getSize();

					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posn);
					_pvp.StartPointID = _posn;
					_inputpathvectorpoints.Put(_addposition, _pvp);

				} else {
					// The straight finishes before the last point: add the corner point
					// between posi and q and continue from it

					int _posk = _findcornerpoint(ba, _pvpfhashmap, _posi, _q, _fontsize);

					// _posk is the corner found between _posi and _q. The walk resumes with _posk
					// as the start and _q as the end of the straight.
					_addposition = _inputpathvectorpoints.getSize();

					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posk);
					_pvp.StartPointID = _posk;
					_inputpathvectorpoints.Put(_addposition, _pvp);

					_findhardpoints(ba,_pvpfhashmap, _inputpathvectorpoints, _posk, _q, _posn, _fontsize, _cutthreshold);
				}
			}
		}
		return "";
	}
	
	
	
	/**
	 * The midpoint is truncated toward zero: 3 and 4 give 3, and -3 and -4 give -3.
	 */
	public static mainmenu._point _findmidpoint(BA ba, mainmenu._point _a, mainmenu._point _b) throws Exception{
		mainmenu._point _result = null;
		
		_result = new mainmenu._point();
		_result.Initialize();
		
		// halfway, truncated to int
		_result.prevX = (int) ((_a.prevX + _b.prevX) / 2.0);
		_result.prevY = (int) ((_a.prevY + _b.prevY) / 2.0);
		
		return _result;
	}

}
