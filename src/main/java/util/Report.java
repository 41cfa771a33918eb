/*
 * Keeps one running match log and the totals for the final summary, shared through a lazily
 * created single instance. Each event method appends a Portuguese line to the log and asks
 * MainFrame to refresh its report view.
 */
package util;

import gui.MainFrame;

public class Report {

	// PARTE REPORT=======================================================
	private StringBuffer arquivo;
	/**
	 * Counted once, when a unit is deposited at the control centre.
	 */
	private int resources = 0;
	private int team1Losses;
	private int team0Losses = 0;
	private static Report instance;

	private Report() {
		this.team1Losses = 0;
		arquivo = new StringBuffer();
		// The header uses raw milliseconds since the epoch as the match stamp.
		arquivo.append("\nRelat\u00f3rio da Partida " + System.currentTimeMillis());
	}

	public static Report getInstance() {
		if (instance == null)
			instance = new Report();

		return instance;
	}

	/**
	 * Only this method adds to the resource total. mineResource logs but counts nothing.
	 */
	public void dropResource(int quantity) {
		resources = resources + quantity;
		arquivo.append("\nO Time depositou " + quantity + " no Control Center");
		MainFrame.getInstance().updateReport();
	}

	public void mineResource(int quantity) {
		arquivo.append("\nO Time minerou " + quantity);
		MainFrame.getInstance().updateReport();
	}

	public void shoot(int attackerTeam, int targetTeam) {
		arquivo.append("\nUma unidade do time " + attackerTeam
				+ " atirou em uma do time " + targetTeam);
		MainFrame.getInstance().updateReport();
	}

	public void destroy(int attackerTeam, int targetTeam) {
		arquivo.append("\nUma unidade do time " + attackerTeam
				+ " destruiu uma do time " + targetTeam);
		// The loss is counted against the target's team, whose unit was destroyed.
		if (targetTeam == 0) {
			team0Losses++;
		} else {
			team1Losses++;
		}
		MainFrame.getInstance().updateReport();
	}

	/**
	 * Builds the summary without touching the log, so it can be shown at any time.
	 */
	public String getFinalReport() {

		String retorno = "\n========RELATORIO FINAL =================";

		retorno += "\nTotal de Recursos coletados  = " + resources;
		retorno += "\nTotal de unidades do time 0 destruidas " + team0Losses;
		retorno += "\nTotal de unidades do time 1 destruidas " + team1Losses;

		return retorno;
	}

	/**
	 * Appends the summary to the log. Calling it twice appends it twice.
	 */
	public void printFinalReport() {
		arquivo.append(getFinalReport());
	}

	public String getReport() {
		return arquivo.toString();
	}

}
