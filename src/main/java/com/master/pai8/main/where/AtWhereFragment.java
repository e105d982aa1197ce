/*
 * Hosts a two-page pager, a map page at index 0 and a list page at index 1, under a title bar with
 * tab switches, a slide-in search bar and a filter button. onFirstVisibility builds the pages and
 * wires every click. The search button sends a keyword either to an AMap POI search, whose results
 * appear in a popup whose picks go to the map page, or straight to the list page. Tag data loaded
 * by getTags feeds both filter popups, and the picks they report come back through the OnClickTag
 * overloads to the page that owns them.
 */
package com.master.pai8.main.where;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.master.pai8.Api.HttpStaticData;
import com.master.pai8.R;
import com.master.pai8.base.fragment.BaseLazyFragment;
import com.master.pai8.chatroom.ListChatFragment;
import com.master.pai8.chatroom.MapChatFragment;
import com.master.pai8.chatroom.adapter.SearchAdapter;
import com.master.pai8.chatroom.listener.OnClickMapTagListener;
import com.master.pai8.chatroom.listener.OnClickTagListener;
import com.master.pai8.chatroom.popupwindow.ListChosePopupWindow;
import com.master.pai8.chatroom.popupwindow.MapChosePopupWindow;
import com.master.pai8.chatroom.popupwindow.MapPoiPopupWindow;
import com.master.pai8.chatroom.popupwindow.MapTag;
import com.master.pai8.chatroom.popupwindow.MapTagData;
import com.master.pai8.main.MapSearchAnimation;
import com.master.pai8.main.usercenter.BaseViewPagerAdapter;
import com.master.pai8.utils.DisplayUtil;
import com.master.pai8.utils.RxUtil;
import com.master.pai8.utils.StringUtils;
import com.master.pai8.utils.ToolsUtils;
import com.master.pai8.utils.http.Pai8Response;
import com.master.pai8.utils.http.callback.DialogCallback;
import com.master.pai8.widget.CustomViewPager;

import java.util.List;

public class AtWhereFragment extends BaseLazyFragment implements OnClickMapTagListener, PoiSearch.OnPoiSearchListener, SearchAdapter.OnPoiListener,
		OnClickTagListener {
	/**
	 * Each call to getInstance overwrites this with the newest fragment; it is cleared when that
	 * fragment is destroyed.
	 */
	public static AtWhereFragment instance = null;
	@BindView(R.id.keyWordEdtv)
	EditText keyWordEdtv;
	@BindView(R.id.searchTitle)
	RelativeLayout searchTitle;
	@BindView(R.id.viewPager)
	CustomViewPager viewPager;
	@BindView(R.id.titleSearch)
	TextView titleSearch;
	@BindView(R.id.mapChoseMode)
	ImageView mapChoseMode;
	@BindView(R.id.titleBtomLine)
	View titleBtomLine;
	@BindView(R.id.rl_root)
	LinearLayout rl_root;
	@BindView(R.id.leftLine)
	View leftLine;
	@BindView(R.id.searchClose)
	ImageView searchClose;
	/**
	 * Created in onPrepare around searchTitle; the search-open and search-close clicks call its
	 * show and hide.
	 */
	MapSearchAnimation mapSearchAnimation;
	private String[] titles = {"地图", "列表"};
	@BindView(R.id.titleBox)
	RelativeLayout titleBox;
	private MapChatFragment mapChatFragment;
	private ListChatFragment listChatFragment;
	@BindView(R.id.truthlist)
	LinearLayout truthlist;
	@BindView(R.id.meView)
	LinearLayout meView;
	@BindView(R.id.truthlistTv)
	TextView truthlistTv;
	@BindView(R.id.meViewTv)
	TextView meViewTv;
	@BindView(R.id.truthlistIcom)
	ImageView truthlistIcom;
	@BindView(R.id.meViewTvIcon)
	ImageView meViewTvIcon;
	@BindView(R.id.searchGo)
	TextView searchGo;
	@BindView(R.id.rightLine)
	View rightLine;
	@BindView(R.id.choseModeView)
	RelativeLayout choseModeView;

	/**
	 * Rebuilt on every doSearchQuery; the newest PoiSearch has this fragment as listener, so its
	 * answer lands in onPoiSearched.
	 */
	private PoiSearch.Query query;
	private PoiSearch poiSearch;
	/**
	 * Nothing in this class changes it, so every search asks for page 0.
	 */
	private int currentPage = 0;
	/**
	 * Kept between searches so a result that arrives while the popup is still open refreshes it
	 * instead of opening a second one.
	 */
	private MapPoiPopupWindow mapPoiPopupWindow;
	/**
	 * Set only by a getTags answer with non-null data; both filter popups read it and the filter
	 * button checks it for null.
	 */
	private MapTagData mapTagData;

	/**
	 * Each call makes a new fragment and makes it the static instance.
	 */
	public static AtWhereFragment getInstance() {
		instance = new AtWhereFragment();
		return instance;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_at_where;
	}

	@Override
	protected void onPrepare() {
		viewPager.setScanScroll(false);
		mapSearchAnimation = new MapSearchAnimation(getActivity(), searchTitle);
	}

	@Override
	protected void onFirstVisibility() {
		// The map page is added first, so index 0 is the map and index 1 the list; the hints, tab
		// clicks, filter button and search button all rely on this order.
		mapChatFragment = new MapChatFragment();
		listChatFragment = new ListChatFragment();
		BaseViewPagerAdapter pagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), titles);
		pagerAdapter.addFragment(mapChatFragment);
		pagerAdapter.addFragment(listChatFragment);
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Only page 0, the map, gets the place hint; any other page gets the keyword hint.
				if (position == 0) {
					keyWordEdtv.setHint("输入地点");
				} else {
					keyWordEdtv.setHint("输入关键词");
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleBox.getLayoutParams();
		// Title height is the status bar height plus 33 dp in pixels, so with a 24 px status bar
		// and 66 px for 33 dp the box is 90 px tall.
		layoutParams.height = ToolsUtils.getStatusBarHeightUserTitle(getActivity()) + DisplayUtil.dip2px(getContext(), 33);
		titleBox.setLayoutParams(layoutParams);
		// Each tab click moves the pager and swaps styles: the chosen label turns bold in the
		// selected color and shows its icon, the other turns normal and hides its icon.
		RxUtil.click(truthlist).subscribe(o -> {
			viewPager.setCurrentItem(0);
			meViewTv.setTextColor(getResources().getColor(R.color.at_where_select_un));
			meViewTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			meViewTvIcon.setVisibility(View.INVISIBLE);
			truthlistTv.setTextColor(getResources().getColor(R.color.at_where_select));
			truthlistTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			truthlistIcom.setVisibility(View.VISIBLE);
		});
		RxUtil.click(meView).subscribe(o -> {
			viewPager.setCurrentItem(1);
			truthlistTv.setTextColor(getResources().getColor(R.color.at_where_select_un));
			truthlistTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			truthlistIcom.setVisibility(View.INVISIBLE);
			meViewTv.setTextColor(getResources().getColor(R.color.at_where_select));
			meViewTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			meViewTvIcon.setVisibility(View.VISIBLE);
		});
		RxUtil.click(titleSearch).subscribe(o -> {
			mapSearchAnimation.show();
			// The field is cleared each time the bar opens, so every search starts from an empty
			// field.
			keyWordEdtv.setText("");
			StringUtils.showInputMethod(keyWordEdtv);
		});
		RxUtil.click(searchClose).subscribe(o -> {
			mapSearchAnimation.hide();
			StringUtils.hideInputMethod(keyWordEdtv);
		});
		RxUtil.click(mapChoseMode).subscribe(o -> {
			// Until getTags has succeeded there are no tags to show: ask for them again instead.
			if (mapTagData == null) {
				getTags();
				return;
			}
			if (viewPager.getCurrentItem() == 0) {
				// The popup reports picks back through OnClickTag.
				new MapChosePopupWindow(titleBtomLine, mapChatFragment.getType(), mapChatFragment.getTagId(), mapTagData, this);
			} else {
				new ListChosePopupWindow(titleBtomLine, listChatFragment.getTagId(), mapTagData, this);
			}
		});
		RxUtil.click(searchGo).subscribe(o -> {
			// Blank keywords do nothing; on the map page the keyword goes to the AMap POI search,
			// on the list page straight to the list fragment.
			if (!StringUtils.isEmpty(keyWordEdtv.getText().toString())) {
				if (viewPager.getCurrentItem() == 0) {
					doSearchQuery(keyWordEdtv.getText().toString());
				} else {
					listChatFragment.onSearchListener(keyWordEdtv.getText().toString());
				}
			}
		});
		// Tags are requested as soon as the pages exist; until an answer with data arrives, the
		// filter button requests them again instead of opening.
		getTags();
	}

	@Override
	protected void onVisibility() {

	}

	/**
	 * Starts an asynchronous AMap search for the keyword with empty type and area arguments, at
	 * most 10 items on page currentPage; the answer arrives in onPoiSearched.
	 */
	public void doSearchQuery(String keyWord) {
		query = new PoiSearch.Query(keyWord, "", "");//keyWord表示搜索字符串，
		//第二个参数表示POI搜索类型，第三个参数表示POI搜索区域
		query.setPageSize(10);// 设置每页最多返回多少条poiitem
		query.setPageNum(currentPage);//设置查询页码
		poiSearch = new PoiSearch(getContext(), query);
		poiSearch.setOnPoiSearchListener(this);
		poiSearch.searchPOIAsyn();
	}

	@Override
	public void onPoiSearched(PoiResult poiResult, int rCode) {
		// 1000 is the AMap success code; any other code is dropped without a message.
		if (rCode == 1000) {
			if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
				List<PoiItem> poiItems = poiResult.getPois();// 取得搜索到的poiitems
				if (poiItems.size() <= 0) {
					showToast("对不起，没有搜索到相关数据!");
				} else {
					// An open popup is refilled in place; otherwise a new one is anchored at
					// titleBtomLine with this fragment as its pick listener.
					if (mapPoiPopupWindow != null && mapPoiPopupWindow.isShowing()) {
						mapPoiPopupWindow.setSearchData(poiResult.getPois());
					} else {
						mapPoiPopupWindow = new MapPoiPopupWindow(titleBtomLine, this);
						mapPoiPopupWindow.setSearchData(poiResult.getPois());
					}

				}
			} else {
				showToast("对不起，没有搜索到相关数据!");
			}
		}
	}

	@Override
	public void onPoiItemSearched(PoiItem poiItem, int rCode) {

	}

	/**
	 * 地点点击事件
	 *
	 * @param poiItem
	 */
	@Override
	public void onPoiItem(PoiItem poiItem) {
		// The popup is closed before the chosen place is passed on to the map page.
		mapPoiPopupWindow.dismiss();
		mapChatFragment.onPoiItem(poiItem);
	}

	private void initKeyBox() {
		DisplayMetrics metric = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
		//屏幕高度（像素）
		int height = metric.heightPixels;
		rl_root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				final Rect r = new Rect();
				rl_root.getWindowVisibleDisplayFrame(r);
				final int heightDifference = height - r.bottom;
			}
		});
	}

	/**
	 * 获取标签
	 */
	private void getTags() {
		// The body's data replaces mapTagData only when non-null, so an empty answer keeps earlier
		// tags, or leaves null, which makes the filter button ask again.
		OkGo.<Pai8Response<MapTagData>>post(HttpStaticData.TRUTH_GET_TAG_LIST).tag(this).execute(new DialogCallback<Pai8Response<MapTagData>>(getActivity()) {
			@Override
			public void onSuccess(Response<Pai8Response<MapTagData>> response) {
				if (response.body().data != null) {
					mapTagData = response.body().data;
				}
			}
		});
	}

	/**
	 * 地图选择事件
	 *
	 * @param type
	 * @param mapTag
	 */
	@Override
	public void OnClickTag(int type, MapTag mapTag) {
		// The two-argument pick carries a type and a tag id and goes to the map page; the map
		// popup is opened with that page's getType and getTagId.
		mapChatFragment.chooseMode(type, mapTag.getId());
	}

	@Override
	public void OnClickTag(MapTag mapTag) {
		// The one-argument pick carries only a tag id and goes to the list page.
		listChatFragment.chooseTage(mapTag.getId());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing only when no newer getInstance call has replaced it keeps an old fragment's
		// destruction from nulling the live one.
		if (instance == this) {
			instance = null;
		}
	}
}
