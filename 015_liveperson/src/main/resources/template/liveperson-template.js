window.lpTag = window.lpTag || {};
lpTag.site = siteCode;
