package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class vpcr {

	//存所有碰巧插入的線
		public static Map _analyzeforloops(anywheresoftware.b4a.BA ba, Map _mypoint,Map _loopPairs,int _nLongest,float _nAveDistance) throws Exception{
			Map _loops = new Map();
		    int _startpoint = 0;
		    int _endpoint = 0;
		    int _i = 0;
		    mainmenu._vectorpoint _linei;
		    mainmenu._vectorpoint _linej;
		    mainmenu._vectorpoint _tmpi;
		    mainmenu._vectorpoint _tmpj;
		    mainmenu._point _startpt;
		    mainmenu._point _endpt;
		    float _distmin = 0f;

			_loops.Initialize();
			_linei = new mainmenu._vectorpoint();
			_linej = new mainmenu._vectorpoint();
			_tmpi = new mainmenu._vectorpoint();
			_tmpj = new mainmenu._vectorpoint();
			_startpt = new mainmenu._point();
			_endpt = new mainmenu._point();

			//找網格左上、右下角點
			_findgridcorners( ba,new Map[] {_mypoint}, _startpt, _endpt);

			//檢查出現碰巧情況的段落
			for(_i=0; _i<=_loopPairs.getSize()-1 ; _i++) {
				// Keys and values are positions in _mypoint, read with GetValueAt, so both must
				// lie in 0..size-1 with start not after end.
				_startpoint = (int)(BA.ObjectToNumber(_loopPairs.GetKeyAt(_i)));
				_endpoint = (int)(BA.ObjectToNumber(_loopPairs.GetValueAt(_i)));
				_linei = (mainmenu._vectorpoint)(_mypoint.GetValueAt(_startpoint));
				_linej = (mainmenu._vectorpoint)(_mypoint.GetValueAt(_endpoint));

				// _linei and _linej are the entries held in _mypoint and are edited in place
				// below; these snapshots put their start and end back at the end of each pass.
				_tmpi = _copyvectorpoint(ba,_linei);
				_tmpj = _copyvectorpoint(ba,_linej);

				//最後一句特殊處理
				if (_endpoint == _mypoint.getSize()-1) {
					_linei.startX = _linei.intX;
					_linei.startY = _linei.intY;
					_linej.endX = _linei.intX;
					_linej.endY = _linei.endY;
				} else {
					_linei.startX = _linej.intX;
					_linei.startY = _linej.intY;
					_linej.endX = _linej.intX;
					_linej.endY = _linej.intY;
			}
			//將該段落的長軸斜長算出
				_distmin = _linelength(ba,BA.NumberToString(_linei.startX),BA.NumberToString(_linei.startY),BA.NumberToString(_linei.endX),BA.NumberToString(_linei.endY));

				//找出其最遠點
				mainmenu._vectorpoint _linek = new mainmenu._vectorpoint();
				// If no end point lies farther than the base length, the split stays at
				// _startpoint.
				int _longestpoint = _startpoint;
				for(int _j=_startpoint; _j<=_endpoint-1; _j++) {
					_linek = (mainmenu._vectorpoint)(_mypoint.GetValueAt(_j));
					float _fd = _linelength(ba,BA.NumberToString(_linei.startX),BA.NumberToString(_linei.startY),BA.NumberToString(_linek.endX),BA.NumberToString(_linek.endY));
					//最遠點序號記錄與最長距離記錄
					if (_fd > _distmin) {
						_longestpoint = _j;
						_distmin = _fd;
					}
				}
			int _isleft = _findoutliartest2(ba,_mypoint,_startpoint,_longestpoint,_nLongest);
			int _isright = _findoutliartest2(ba,_mypoint,_longestpoint+1,_endpoint,_nLongest);
			if ((_isleft== _startpoint && _isright == _endpoint) == false) {
				// With _nAveDistance 10 the summed offset must exceed 11.
				if (anywheresoftware.b4a.keywords.Common.Abs(_distancefromline(ba,_mypoint,_startpoint,_longestpoint,_isleft,_nLongest)+_distancefromline(ba,_mypoint,_longestpoint+1,_endpoint,_isright,_nLongest)) > _nAveDistance*1.1) {
					// The first segment is always recorded; any other is dropped only when its
					// length exceeds both the corner width and 0.7 of the corner height, e.g. 75
					// against a height of 100.
					if ((_distmin > _endpt.prevX-_startpt.prevX) == false || (_startpoint > 0 && _distmin > 0.7*(_endpt.prevY-_startpt.prevY)) == false ) {
						//標記出碰巧相逢但不成線的段落
						_loops.Put(_startpoint,_endpoint);
					}
				}
			}

			//還原最後一句原長度
			_linei.startX = _tmpi.startX;
			_linei.startY = _tmpi.startY;
			_linej.endX = _tmpj.endX;
			_linej.endY = _tmpj.endY;
		}
		// A repeated start index overwrites the earlier entry.
		return _loops;
	}
}
