package com.melrotor.renlebex.app.homemodule.presenter.model;

import com.melrotor.renlebex.app.homemodule.presenter.bean.RankListCompanyViewBean;

/** The presenter's row of a company ranking: the grid cell the screen shows. */
public class RankItem extends RankListCompanyViewBean {
}
