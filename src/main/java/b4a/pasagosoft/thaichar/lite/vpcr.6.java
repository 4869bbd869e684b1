package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class vpcr {
	private static vpcr mostCurrent = new vpcr();

	/**
	 * Coordinates arrive as numeric strings, and any text that does not parse as a number throws
	 * NumberFormatException. Equal x or equal y strings take the one-axis shortcut. Otherwise the
	 * Euclidean distance is used, so (0,0) to (3,4) gives 5.
	 */
	public static double _calclength(anywheresoftware.b4a.BA ba, String _startx,
			String _starty, String _endx, String _endy) throws Exception {
		double _lgth = 0;
		if (_startx.equals(_endx)) {
			_lgth = Common.Sqrt((double) ((Double.parseDouble(_endy)
					- Double.parseDouble(_starty))
					* (double) (Double.parseDouble(_endy) - Double
							.parseDouble(_starty))));
		} else {
			if (_starty.equals(_endy)) {
				_lgth = Common.Sqrt((double) ((Double
						.parseDouble(_startx) - Double.parseDouble(_endx))
						* (double) (Double.parseDouble(_startx) - Double
								.parseDouble(_endx))));
			} else {
				_lgth = Common.Sqrt((double) ((Double
						.parseDouble(_startx) - Double.parseDouble(_endx))
						* (double) (Double.parseDouble(_startx) - Double
								.parseDouble(_endx))
						+ (double) (Double.parseDouble(_starty) - Double
								.parseDouble(_endy))
						* (double) (Double.parseDouble(_starty) - Double
								.parseDouble(_endy))));
			}
		}
		return _lgth;
	}

	/**
	 * Adds up the path length only between consecutive points that share an Id. When the Id
	 * changes, the new point starts a fresh run and no jump between runs is counted. The map must
	 * hold at least one entry.
	 */
	public static double _calcmaplength(anywheresoftware.b4a.BA ba, Map _mmp)
			throws Exception {
		mainmenu._point _pt = null;
		int _beginx = 0;
		int _beginy = 0;
		int _beginid = 0;
		double _lgth = 0;

		_calctotalparts(ba, _mmp);

		_pt = new mainmenu._point();
		_pt = (mainmenu._point) (_mmp.GetValueAt((int) (0)));
		_beginx = _pt.prevX;
		_beginy = _pt.prevY;
		_beginid = _pt.Id;
		{
			final double step5 = 1;
			// The loop starts at 1 because entry 0 seeds the first run.
			final double limit5 = (int) (_mmp.getSize() - 1);
			for (int _i = (int) (1); (step5 > 0 && _i <= limit5)
					|| (step5 < 0 && _i >= limit5); _i += step5) {
				_pt = (mainmenu._point) (_mmp.GetValueAt((int) (_i)));
				if (_pt.Id == _beginid) {
					_lgth = _lgth + (_calclength(ba, BA
							.NumberToString(_beginx), BA
							.NumberToString(_beginy), BA
							.NumberToString(_pt.prevX), BA
							.NumberToString(_pt.prevY)));
					_beginx = _pt.prevX;
					_beginy = _pt.prevY;
				} else {
					_beginx = _pt.prevX;
					_beginy = _pt.prevY;
					_beginid = _pt.Id;
				}
			}
		}
		;
		return _lgth;
	}

	/**
	 * Counts runs of consecutive equal Ids, not distinct Ids, and returns each run's Id in order.
	 * For example, Ids 1,1,2,1 give [1,2,1]. An empty map returns null.
	 */
	public static int[] _calctotalparts(anywheresoftware.b4a.BA ba, Map _mp)
			throws Exception {
		int _i = 0;
		int _pid = 0;
		int _totalparts = 0;
		int _idx = 0;
		int[] _mpts = null;
		mainmenu._point _pt = null;

		if (_mp.getSize() >= 1) {
			_totalparts = (int) (1);
			_pt = new mainmenu._point();
			_pt = (mainmenu._point) (_mp.GetValueAt((int) (0)));
			_pid = _pt.Id;
			{
				final double step7 = 1;
				final double limit7 = (int) (_mp.getSize() - 1);
				for (_i = (int) (0); (step7 > 0 && _i <= limit7)
						|| (step7 < 0 && _i >= limit7); _i += step7) {
					_pt = (mainmenu._point) (_mp.GetValueAt((int) (_i)));
					if (_pt.Id != _pid) {
						_pid = _pt.Id;
						_totalparts = (int) (_totalparts + 1);
					}
				}
			}
			;
			// The first pass sized the array, so this second pass fills exactly _totalparts slots.
			_mpts = new int[_totalparts];

			// collect the id of each part in the order the parts appear
			_mpts[(int) (0)] = ((mainmenu._point) (_mp.GetValueAt((int) (0)))).Id;
			_pid = _mpts[(int) (0)];
			_idx = (int) (1);
			{
				final double step15 = 1;
				final double limit15 = (int) (_mp.getSize() - 1);
				for (_i = (int) (1); (step15 > 0 && _i <= limit15)
						|| (step15 < 0 && _i >= limit15); _i += step15) {
					_pt = (mainmenu._point) (_mp.GetValueAt((int) (_i)));
					if (_pt.Id != _pid) {
						_pid = _pt.Id;
						_mpts[_idx] = _pid;
						_idx = (int) (_idx + 1);
					}
				}
			}
			;
		} else {
			_mpts = (int[]) (Common.Null);
		}
		return _mpts;
	}

	/**
	 * Returns true when no vector after _start begins farther from the end point of vector _end
	 * than vector _start does. When _start equals _end, the loop does not run and the result is
	 * true.
	 */
	public static boolean _checkifallstraight(anywheresoftware.b4a.BA ba,
			Map _mp, int _start, int _end, int _par) throws Exception {
		boolean _stl = false;
		float _lgth = 0f;
		float _lgth2 = 0f;
		mainmenu._vectorpoint _startvect = null;
		mainmenu._vectorpoint _endvect = null;
		mainmenu._vectorpoint _evect = null;

		_startvect = new mainmenu._vectorpoint();
		_endvect = new mainmenu._vectorpoint();
		_evect = new mainmenu._vectorpoint();

		_stl = true;
		_startvect = (mainmenu._vectorpoint) (_mp.GetValueAt((int) (_start)));
		_endvect = (mainmenu._vectorpoint) (_mp.GetValueAt((int) (_end)));
		_lgth = _lengthbetweenpoints(ba, _startvect.startX, _startvect.startY,
				_endvect.endX, _endvect.endY);
		{
			final double step6 = 1;
			final double limit6 = (int) (_end);
			for (int _i = (int) (_start + 1); (step6 > 0 && _i <= limit6)
					|| (step6 < 0 && _i >= limit6); _i += step6) {
				_evect = (mainmenu._vectorpoint) (_mp.GetValueAt((int) (_i)));
				_lgth2 = _lengthbetweenpoints(ba, _evect.startX, _evect.startY,
						_endvect.endX, _endvect.endY);
				if (_lgth < _lgth2) {
					_stl = false;
					break;
				}
			}
		}
		;

		return _stl;
	}

	/**
	 * Walks the descriptors after _partid and stops at the first loop. Reaching a loop, or a
	 * summed length above twice the tolerance, returns false. In those cases it appends to
	 * _mmpparts[0] a message chosen by language (TH, JN, otherwise English), and in every case
	 * except a too-little overrun the copied remaining part goes in first. For example, a
	 * tolerance of 5 allows up to 10.
	 */
	public static boolean _checkifremainingsignificant(
			anywheresoftware.b4a.BA ba, Map _mmp, boolean _toomuch,
			int _partid, Map[] _mmpparts, float _tolerance,
			mainmenu._griddescriptor _newgd) throws Exception {
		float _homerange = 0f;
		int _i = 0;
		mainmenu._griddescriptor _gd2 = null;
		mainmenu._griddescriptor _gdtemp = null;

		float _distance = 0f;

		_homerange = (float) (2 * _tolerance);
		_distance = (float) (0);
		_gd2 = new mainmenu._griddescriptor();
		{
			final double step8 = 1;
			final double limit8 = (int) (_mmp.getSize() - 1);

			for (_i = (int) (_partid + 1); (step8 > 0 && _i <= limit8)
					|| (step8 < 0 && _i >= limit8); _i += step8) {
				_gd2 = (mainmenu._griddescriptor) (_mmp.GetValueAt((int) (_i)));
				if (_gd2.PartType == mostCurrent._constantsprefs._aloop) {

					_gdtemp = new mainmenu._griddescriptor();
					_gdtemp = _copygd(ba, _gd2);
					// Entries are keyed by the current size so that each Put appends after the
					// existing entries.
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							_copymappart(ba, _mmp, _partid + 1).getObject());

					if (_toomuch) {
						switch (BA.switchObjectToInt(
								mostCurrent._parameters._prefuserlanguage.value,
								"TH", "JN")) {
						case 0:
							_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
									"\u0e21\u0e32\u0e01\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b");
							break;
						case 1:
							_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
									"\u904e\u5ea6\u306e");
							break;
						default:
							_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
									"Too much");
							break;
						}

						;
					} else {

						switch (BA.switchObjectToInt(
								mostCurrent._parameters._prefuserlanguage.value,
								"TH", "JN")) {
						case 0:
							_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
									"\u0e19\u0e49\u0e2d\u0e22\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b");
							break;
						case 1:
							_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
									"\u5c11\u306a\u3059\u304e\u308b");
							break;
						default:
							_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
									"Too little");
							break;
						}

						;
					}
					;
					return false;
				}
				_distance = (float) (_distance + (_gd2.someVP.Length));
			}
		}
		;
		// When no entries follow _partid, the distance stays 0 and the result is true.
		if (_distance > _homerange) {
			if (_toomuch) {
				_gdtemp = new mainmenu._griddescriptor();
				_gdtemp.Initialize();
				_gdtemp = _copygd(ba, _gd2);
				_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
						_copymappart(ba, _mmp, _partid + 1).getObject());

				switch (BA.switchObjectToInt(
						mostCurrent._parameters._prefuserlanguage.value,
						"TH", "JN")) {
				case 0:
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							"\u0e21\u0e32\u0e01\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b");
					break;
				case 1:
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							"\u904e\u5ea6\u306e");
					break;
				default:
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							"Too much");
					break;
				}
				;
			} else {
				_gdtemp = new mainmenu._griddescriptor();
				_gdtemp.Initialize();
				_gdtemp = _copygd(ba, _gd2);
				switch (BA.switchObjectToInt(
						mostCurrent._parameters._prefuserlanguage.value,
						"TH", "JN")) {
				case 0:
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							"\u0e19\u0e49\u0e2d\u0e22\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b");
					break;
				case 1:
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							"\u5c11\u306a\u3059\u304e\u308b");
					break;
				default:
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							"Too little");
					break;
				}
				;
			}
			;
			return false;
		} else {
			return true;
		}
	}

	public static boolean _comparefinalparts(anywheresoftware.b4a.BA ba,
			Map _mmp, Map _mpp) throws Exception {
		mainmenu._griddescriptor _gdparta = null;
		mainmenu._griddescriptor _gdpartb = null;

		mainmenu._vectorpoint _vpa = null;
		mainmenu._vectorpoint _vpb = null;

		_gdparta = new mainmenu._griddescriptor();
		_gdpartb = new mainmenu._griddescriptor();

		// Only the last descriptor of each map is read, so both maps must be non-empty.
		_gdparta = (mainmenu._griddescriptor) (_mmp
				.GetValueAt((int) (_mmp.getSize() - 1)));
		_gdpartb = (mainmenu._griddescriptor) (_mpp
				.GetValueAt((int) (_mpp.getSize() - 1)));
		if ((_gdparta.FinalHP || _gdpartb.FinalHP)) {
			_vpa = new mainmenu._vectorpoint();
			_vpb = new mainmenu._vectorpoint();

			_vpa = _gdparta.someVP;
			_vpb = _gdpartb.someVP;

		}
		;
		return false;
	}
}
