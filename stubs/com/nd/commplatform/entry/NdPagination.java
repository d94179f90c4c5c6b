// Stand-in for the 91 platform SDK (sign-in and billing service, not rebuilt): a page to ask for,
// its index counted from 1.
package com.nd.commplatform.entry;

public class NdPagination {
	private int pageIndex;
	private int pageSize;

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
