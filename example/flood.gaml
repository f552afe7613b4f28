model flood

global {
	init {
		create river;
	}
}

species river skills: [hecrasSkill] {
	init {
		do load_hecras;
		do Project_Open file: "example/flood.prj";
		do Update_Data num: 2;
		do Compute_HideComputationWindow;
		do Compute_CurrentPlan;
		do Generate_RasMap filePath: "example/flood.rasmap" planName: "flood.p02" terrain: "Terrain" simDate: "01JAN2020" startHour: 10 endHour: 13 startMin: 30 endMin: 0;
		do ExportGIS;
		do Project_Close;
		do QuitRas;
	}
}

experiment flood type: gui {}
